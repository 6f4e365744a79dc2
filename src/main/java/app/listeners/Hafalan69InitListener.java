/*
 * Sets up the activity's text-to-speech engine once it reports its init status: British English at
 * half the normal speech rate of 1.0.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan69Activity;

import java.util.Locale;

public class Hafalan69InitListener implements TextToSpeech.OnInitListener {
    public final Hafalan69Activity activity;

    public Hafalan69InitListener(Hafalan69Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR applies both settings; on ERROR nothing is set, so the
        // engine keeps its defaults.
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            activity.tts.setSpeechRate(0.5f);
        }
    }
}
