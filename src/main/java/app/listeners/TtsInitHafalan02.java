package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan02Activity;

import java.util.Locale;

public class TtsInitHafalan02 implements TextToSpeech.OnInitListener {
    public final Hafalan02Activity activity;

    public TtsInitHafalan02(Hafalan02Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // UK English at half speed, set only when the engine did not report ERROR.
        if (status != TextToSpeech.ERROR) {
            // Any status other than ERROR, not only SUCCESS, counts as ready; the rate is relative
            // to a normal 1.0f.
            activity.tts.setLanguage(Locale.UK);
            activity.tts.setSpeechRate(0.5f);
        }
    }
}
