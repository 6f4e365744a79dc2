package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa14Activity;

import java.util.Locale;

public class Frasa14SpeechInitListener implements TextToSpeech.OnInitListener {
    public final Frasa14Activity activity;

    public Frasa14SpeechInitListener(Frasa14Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // UK English at half speed, set only when the engine did not report ERROR.
        if (status != TextToSpeech.ERROR) {
            // activity.tts must already be assigned when onInit runs.
            activity.tts.setLanguage(Locale.UK);
            // 1.0f is normal speed; 0.5f roughly doubles each phrase's length.
            activity.tts.setSpeechRate(0.5f);
        }
    }
}
