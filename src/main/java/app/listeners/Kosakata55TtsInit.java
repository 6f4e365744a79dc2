/*
 * Once the activity's tts engine reports it is ready, it is set to UK English at a speech rate of
 * 0.5, half the normal 1.0; on ERROR the engine is left unchanged.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata55Activity;

import java.util.Locale;

public class Kosakata55TtsInit implements TextToSpeech.OnInitListener {

    public final Kosakata55Activity activity;

    public Kosakata55TtsInit(Kosakata55Activity activity) { this.activity = activity; }

    @Override
    public void onInit(int status) {
        if(status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            activity.tts.setSpeechRate(0.5F);
        }
    }

}
