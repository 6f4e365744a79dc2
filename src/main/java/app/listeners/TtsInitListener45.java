/*
 * Sets up the activity's text-to-speech engine once it reports readiness, choosing British English
 * at half the normal speech rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan45Activity;

import java.util.Locale;

public class TtsInitListener45 implements TextToSpeech.OnInitListener {
    public final Hafalan45Activity activity;

    public TtsInitListener45(Hafalan45Activity activity) {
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
