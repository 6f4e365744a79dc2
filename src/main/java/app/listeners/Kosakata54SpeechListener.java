package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata54Activity;

import java.util.Locale;

/**
 * Sets up the activity's speech engine once it reports ready. onInit reads activity.tts, so the
 * engine must be stored there.
 */
public class Kosakata54SpeechListener implements TextToSpeech.OnInitListener {
    public final Kosakata54Activity activity;

    public Kosakata54SpeechListener(Kosakata54Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // UK English at half speed, set only when the engine did not report ERROR.
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            activity.tts.setSpeechRate(0.5f);
        }
    }
}
