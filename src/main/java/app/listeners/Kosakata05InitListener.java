/*
 * Once the activity's tts engine calls back from initialisation, sets it to UK English at a rate
 * of 0.5, half the normal speed.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata05Activity;

import java.util.Locale;

public class Kosakata05InitListener implements TextToSpeech.OnInitListener {

    public final Kosakata05Activity activity;

    public Kosakata05InitListener(Kosakata05Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // A status of ERROR leaves language and rate at their defaults.
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            activity.tts.setSpeechRate((float) 0.5);
        }
    }
}
