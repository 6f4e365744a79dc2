package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa30Activity;

import java.util.Locale;

public class TtsInitFrasa30 implements TextToSpeech.OnInitListener {
    public final Frasa30Activity activity;

    public TtsInitFrasa30(Frasa30Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // UK English at half speed, set only when the engine did not report ERROR.
        if (status != TextToSpeech.ERROR) {
            // Any status other than ERROR, not only SUCCESS, counts as ready; the rate is relative
            // to a normal 1.0f.
            activity.tts.setLanguage(Locale.UK);
            activity.tts.setSpeechRate(0.5f);
        }
    }
}
