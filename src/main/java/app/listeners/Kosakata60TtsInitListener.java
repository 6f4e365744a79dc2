/*
 * After the activity's text-to-speech engine initializes, selects British English and a speaking
 * rate of half the default.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata60Activity;

import java.util.Locale;

public class Kosakata60TtsInitListener implements TextToSpeech.OnInitListener {
    public final Kosakata60Activity activity;

    public Kosakata60TtsInitListener(Kosakata60Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // -1 is TextToSpeech.ERROR; only a non-error status changes the engine.
        if (status != -1) {
            this.activity.tts.setLanguage(Locale.UK);
            this.activity.tts.setSpeechRate(0.5f);
        }
    }
}
