/*
 * Configures the TextToSpeech engine held in the activity's tts field once the engine reports its
 * start-up status; after an ERROR status the engine keeps its defaults.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata24Activity;

import java.util.Locale;

public class Kosakata24TtsInitListener implements TextToSpeech.OnInitListener {
    public final Kosakata24Activity activity;

    public Kosakata24TtsInitListener(Kosakata24Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int i) {
        if (i != TextToSpeech.ERROR) {
            this.activity.tts.setLanguage(Locale.UK);
            // 0.5f is half the normal rate of 1.0, so phrases are spoken slowly.
            this.activity.tts.setSpeechRate(0.5f);
        }
    }
}
