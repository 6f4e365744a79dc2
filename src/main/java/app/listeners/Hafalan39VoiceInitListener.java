package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan39Activity;

import java.util.Locale;

/**
 * Configures the activity's speech engine once the engine reports its init status.
 */
public class Hafalan39VoiceInitListener implements TextToSpeech.OnInitListener {
    public final Hafalan39Activity activity;

    public Hafalan39VoiceInitListener(Hafalan39Activity activity) {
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
