package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan17Activity;

import java.util.Locale;

public class Hafalan17SpeechListener implements TextToSpeech.OnInitListener {
    public final Hafalan17Activity activity;

    public Hafalan17SpeechListener(Hafalan17Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // UK English at half speed, set only when the engine did not report ERROR.
        if (status != TextToSpeech.ERROR) {
            // activity.textToSpeech must already be assigned when onInit runs.
            activity.textToSpeech.setLanguage(Locale.UK);
            // 1.0f is normal speed; 0.5f roughly doubles each phrase's length.
            activity.textToSpeech.setSpeechRate(0.5f);
        }
    }
}
