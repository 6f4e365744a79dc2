/*
 * Sets up the main screen's text-to-speech engine once it reports its init status: British English
 * at 0.8 times the normal speech rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.MainActivity;

import java.util.Locale;

public class MainInitListener implements TextToSpeech.OnInitListener {
    public final MainActivity activity;

    public MainInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR applies both settings; on ERROR the engine keeps its default
        // language and rate.
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            activity.tts.setSpeechRate(0.8f);
        }
    }
}
