/*
 * Configures the tts engine of Frasa51Activity, which Frasa51SpeakClickListener speaks through, to
 * British English at half speed once initialization succeeds.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa51Activity;

import java.util.Locale;

public class PhraseTtsInitListener implements TextToSpeech.OnInitListener {
    public final Frasa51Activity activity;

    public PhraseTtsInitListener(Frasa51Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // -1 is TextToSpeech.ERROR; on failure nothing is set.
        if (status != -1) {
            this.activity.tts.setLanguage(Locale.UK);
            this.activity.tts.setSpeechRate(0.5f);
        }
    }
}
