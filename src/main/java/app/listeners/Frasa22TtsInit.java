/*
 * Once the activity's tts engine reports it is ready, it is set to UK English at a speech rate of
 * 0.5, half the normal 1.0; on ERROR the engine is left unchanged.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa22Activity;

import java.util.Locale;

public class Frasa22TtsInit implements TextToSpeech.OnInitListener {

    public final Frasa22Activity activity;

    public Frasa22TtsInit(Frasa22Activity activity) { this.activity = activity; }

    @Override
    public void onInit(int status) {
        if(status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            activity.tts.setSpeechRate(0.5F);
        }
    }

}
