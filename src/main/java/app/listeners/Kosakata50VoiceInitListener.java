package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata50Activity;

import java.util.Locale;

/**
 * Sets up the activity's speech engine once it reports ready. onInit reads activity.tts, so the
 * engine must be stored there.
 */
public class Kosakata50VoiceInitListener implements TextToSpeech.OnInitListener {
    public final Kosakata50Activity activity;

    public Kosakata50VoiceInitListener(Kosakata50Activity activity) {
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
