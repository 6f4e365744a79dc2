/*
 * Configures the activity's tts engine when initialisation finishes, selecting British English
 * spoken at half the normal rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa46Activity;

import java.util.Locale;

public class TtsInitListener46 implements TextToSpeech.OnInitListener {
    public final Frasa46Activity activity;

    public TtsInitListener46(Frasa46Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // Only ERROR skips setup; any other status continues.
        if(status == TextToSpeech.ERROR) return;
        activity.tts.setLanguage(Locale.UK);
        activity.tts.setSpeechRate(0.5f);
    }
}
