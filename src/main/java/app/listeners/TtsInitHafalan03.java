package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan03Activity;

import java.util.Locale;

public class TtsInitHafalan03 implements TextToSpeech.OnInitListener {
    public final Hafalan03Activity activity;

    public TtsInitHafalan03(Hafalan03Activity activity) {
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
