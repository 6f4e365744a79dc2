/*
 * Sets the activity's text-to-speech engine, once it reports ready, to British English spoken at
 * half the normal rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa26Activity;

import java.util.Locale;

public class Frasa26TtsInitListener implements TextToSpeech.OnInitListener {
    public final Frasa26Activity activity;

    public Frasa26TtsInitListener(Frasa26Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // -1 is TextToSpeech.ERROR; a failed engine is left unconfigured.
        if (status != -1) {
            this.activity.tts.setLanguage(Locale.UK);
            this.activity.tts.setSpeechRate(0.5f);
        }
    }
}
