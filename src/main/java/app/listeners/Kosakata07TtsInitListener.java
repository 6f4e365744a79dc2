/*
 * When the activity's speech engine signals it is ready, switches it to British English and half
 * the usual speaking rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata07Activity;

import java.util.Locale;

public class Kosakata07TtsInitListener implements TextToSpeech.OnInitListener {
    public final Kosakata07Activity activity;

    public Kosakata07TtsInitListener(Kosakata07Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // -1 is TextToSpeech.ERROR; any other status applies the settings.
        if (status != -1) {
            this.activity.tts.setLanguage(Locale.UK);
            this.activity.tts.setSpeechRate(0.5f);
        }
    }
}
