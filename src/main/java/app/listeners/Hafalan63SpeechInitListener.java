package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan63Activity;

import java.util.Locale;

/**
 * Configures the activity's speech engine once the engine reports its init status.
 */
public class Hafalan63SpeechInitListener implements TextToSpeech.OnInitListener {
    public final Hafalan63Activity activity;

    public Hafalan63SpeechInitListener(Hafalan63Activity activity) {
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
