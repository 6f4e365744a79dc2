package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan40Activity;

import java.util.Locale;

/**
 * Configures the activity's speech engine once the engine reports its init status.
 */
public class Hafalan40VoiceInitListener implements TextToSpeech.OnInitListener {
    public final Hafalan40Activity activity;

    public Hafalan40VoiceInitListener(Hafalan40Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // UK English at half speed, set only when the engine did not report ERROR.
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            // Rate scales the engine's normal pace of 1.0f.
            activity.tts.setSpeechRate(0.5f);
        }
    }
}
