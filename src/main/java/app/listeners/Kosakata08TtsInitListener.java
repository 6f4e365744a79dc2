/*
 * Sets up the activity's tts engine once it reports its init status, so later speech uses British
 * English at a slower rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata08Activity;

import java.util.Locale;

public class Kosakata08TtsInitListener implements TextToSpeech.OnInitListener {

    public final Kosakata08Activity activity;

    public Kosakata08TtsInitListener(Kosakata08Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            // 1.0 is normal speed, so 0.50f halves it.
            activity.tts.setSpeechRate(0.50f);
        }
    }
}
