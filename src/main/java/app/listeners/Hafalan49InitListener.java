/*
 * Applies British English and half-speed speech, a rate of 0.5, to the activity's textToSpeech
 * engine once its init callback reports a status.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan49Activity;

import java.util.Locale;

public class Hafalan49InitListener implements TextToSpeech.OnInitListener {

    public final Hafalan49Activity activity;

    public Hafalan49InitListener(Hafalan49Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR counts as ready; on ERROR the engine keeps its defaults.
        if (status != TextToSpeech.ERROR) {
            activity.textToSpeech.setLanguage(Locale.UK);
            activity.textToSpeech.setSpeechRate((float) 0.5);
        }
    }
}
