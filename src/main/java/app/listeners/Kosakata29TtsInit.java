/*
 * Once the activity's textToSpeech engine reports it is ready, it is set to UK English at a speech
 * rate of 0.5, half the normal 1.0; on ERROR the engine is left unchanged.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata29Activity;

import java.util.Locale;

public class Kosakata29TtsInit implements TextToSpeech.OnInitListener {

    public final Kosakata29Activity activity;

    public Kosakata29TtsInit(Kosakata29Activity activity) { this.activity = activity; }

    @Override
    public void onInit(int status) {
        if(status != TextToSpeech.ERROR) {
            activity.textToSpeech.setLanguage(Locale.UK);
            activity.textToSpeech.setSpeechRate(0.5F);
        }
    }

}
