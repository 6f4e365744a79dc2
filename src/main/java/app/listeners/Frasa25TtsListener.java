/*
 * Configures the text-to-speech engine held by Frasa25Activity once that engine reports it has
 * finished starting, choosing British English and a slow speech rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa25Activity;

import java.util.Locale;

public class Frasa25TtsListener implements TextToSpeech.OnInitListener {
    public final Frasa25Activity activity;

    public Frasa25TtsListener(Frasa25Activity wrapper) {
        activity = wrapper;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR counts as ready; on ERROR the engine is left unconfigured.
        // The activity's tts field must already refer to the engine when this runs.
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
            // 0.5 is half the normal rate, so each phrase is spoken at half speed.
            activity.tts.setSpeechRate(0.5f);
        }
    }
}
