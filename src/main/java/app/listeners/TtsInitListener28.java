/*
 * Sets up the activity's text-to-speech engine once it reports readiness, choosing British English
 * at half the normal speech rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata28Activity;

import java.util.Locale;

public class TtsInitListener28 implements TextToSpeech.OnInitListener {
    public final Kosakata28Activity activity;

    public TtsInitListener28(Kosakata28Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // Only ERROR skips setup; any other status continues.
        if(status == TextToSpeech.ERROR) return;
        activity.textToSpeech.setLanguage(Locale.UK);
        activity.textToSpeech.setSpeechRate(0.5f);
    }
}
