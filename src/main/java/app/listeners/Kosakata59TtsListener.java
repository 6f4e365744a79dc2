/*
 * Configures the text-to-speech engine held by Kosakata59Activity once that engine reports it has
 * finished starting, choosing British English and a slow speech rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata59Activity;

import java.util.Locale;

public class Kosakata59TtsListener implements TextToSpeech.OnInitListener {
    public final Kosakata59Activity activity;

    public Kosakata59TtsListener(Kosakata59Activity wrapper) {
        activity = wrapper;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR counts as ready; on ERROR nothing is set. The activity's tts
        // field must already refer to the engine when this callback arrives.
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            // 0.5 is half the normal rate, so each word is spoken at half speed.
            activity.tts.setSpeechRate(0.5f);
        }
    }
}
