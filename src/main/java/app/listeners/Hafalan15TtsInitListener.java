/*
 * Configures the activity's textToSpeech engine once it reports its start-up status; after an
 * ERROR status the engine is left with its default language and rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan15Activity;

import java.util.Locale;

public class Hafalan15TtsInitListener implements TextToSpeech.OnInitListener {
    public final Hafalan15Activity activity;

    public Hafalan15TtsInitListener(Hafalan15Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int i) {
        if (i != TextToSpeech.ERROR) {
            this.activity.textToSpeech.setLanguage(Locale.UK);
            // 0.5f is half the normal rate of 1.0, so phrases are spoken slowly.
            this.activity.textToSpeech.setSpeechRate(0.5f);
        }
    }
}
