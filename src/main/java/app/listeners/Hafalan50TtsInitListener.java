/*
 * Configures the textToSpeech engine that Hafalan50SpeakClickListener speaks through: after
 * successful initialization it uses British English at half speed.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan50Activity;

import java.util.Locale;

public class Hafalan50TtsInitListener implements TextToSpeech.OnInitListener {
    public final Hafalan50Activity activity;

    public Hafalan50TtsInitListener(Hafalan50Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != -1) {
            this.activity.textToSpeech.setLanguage(Locale.UK);
            // A rate of 0.5 is half the engine's normal rate of 1.0.
            this.activity.textToSpeech.setSpeechRate(0.5f);
        }
    }
}
