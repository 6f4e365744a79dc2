package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata48Activity;

import java.util.Locale;

/**
 * Sets up the activity's speech engine once it reports ready. onInit reads activity.textToSpeech,
 * so the engine must be stored there.
 */
public class Kosakata48SpeechInitListener implements TextToSpeech.OnInitListener {
    public final Kosakata48Activity activity;

    public Kosakata48SpeechInitListener(Kosakata48Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // UK English at half speed, set only when the engine did not report ERROR.
        if (status != TextToSpeech.ERROR) {
            activity.textToSpeech.setLanguage(Locale.UK);
            activity.textToSpeech.setSpeechRate(0.5f);
        }
    }
}
