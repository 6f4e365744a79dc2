/*
 * Prepares the tts engine used by Kosakata33SpeakClickListener: on successful initialization it
 * selects British English and halves the speaking rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata33Activity;

import java.util.Locale;

public class Kosakata33TtsInitListener implements TextToSpeech.OnInitListener {
    public final Kosakata33Activity activity;

    public Kosakata33TtsInitListener(Kosakata33Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // -1 is TextToSpeech.ERROR; in that case nothing is set.
        if (status != -1) {
            this.activity.tts.setLanguage(Locale.UK);
            this.activity.tts.setSpeechRate(0.5f);
        }
    }
}
