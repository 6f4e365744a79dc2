/*
 * Sets the activity's tts engine to UK English at a speech rate of 0.5, half normal, when its
 * initialisation callback reports a status.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata58Activity;

import java.util.Locale;

public class Kosakata58InitListener implements TextToSpeech.OnInitListener {

    public final Kosakata58Activity activity;

    public Kosakata58InitListener(Kosakata58Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // On ERROR the engine is left with its default language and rate.
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            activity.tts.setSpeechRate((float) 0.5);
        }
    }
}
