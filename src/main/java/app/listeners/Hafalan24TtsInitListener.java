/*
 * Once the activity's text-to-speech engine finishes initializing, selects British English and
 * slows speech to half the default rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan24Activity;

import java.util.Locale;

public class Hafalan24TtsInitListener implements TextToSpeech.OnInitListener {
    public final Hafalan24Activity activity;

    public Hafalan24TtsInitListener(Hafalan24Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // Skipped only when status is -1, which is TextToSpeech.ERROR.
        if (status != -1) {
            this.activity.tts.setLanguage(Locale.UK);
            this.activity.tts.setSpeechRate(0.5f);
        }
    }
}
