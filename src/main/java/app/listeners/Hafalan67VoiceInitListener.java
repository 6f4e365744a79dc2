package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan67Activity;

import java.util.Locale;

/**
 * Configures the activity's speech engine once the engine reports its init status.
 */
public class Hafalan67VoiceInitListener implements TextToSpeech.OnInitListener {
    public final Hafalan67Activity activity;

    public Hafalan67VoiceInitListener(Hafalan67Activity activity) {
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
