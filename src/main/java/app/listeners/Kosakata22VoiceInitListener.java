package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata22Activity;

import java.util.Locale;

/**
 * Configures the activity's speech engine once the engine reports its init status.
 */
public class Kosakata22VoiceInitListener implements TextToSpeech.OnInitListener {
    public final Kosakata22Activity activity;

    public Kosakata22VoiceInitListener(Kosakata22Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // UK English at half speed, set only when the engine did not report ERROR.
        if (status != TextToSpeech.ERROR) {
            activity.textToSpeech.setLanguage(Locale.UK);
            // Rate scales the engine's normal pace of 1.0f.
            activity.textToSpeech.setSpeechRate(0.5f);
        }
    }
}
