/*
 * Sets up the activity's textToSpeech engine once it reports its init status: British English at
 * half the normal speech rate of 1.0.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan16Activity;

import java.util.Locale;

public class Hafalan16InitListener implements TextToSpeech.OnInitListener {
    public final Hafalan16Activity activity;

    public Hafalan16InitListener(Hafalan16Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR applies both settings; on ERROR nothing is set, so the
        // engine keeps its default language and rate.
        if (status != TextToSpeech.ERROR) {
            activity.textToSpeech.setLanguage(Locale.UK);
            activity.textToSpeech.setSpeechRate(0.5f);
        }
    }
}
