package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan30Activity;

import java.util.Locale;

public class TtsInitHafalan30 implements TextToSpeech.OnInitListener {
    public final Hafalan30Activity activity;

    public TtsInitHafalan30(Hafalan30Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // UK English at half speed, set only when the engine did not report ERROR.
        if (status != TextToSpeech.ERROR) {
            // Any status other than ERROR, not only SUCCESS, counts as ready; the rate is relative
            // to a normal 1.0f.
            activity.speech.setLanguage(Locale.UK);
            activity.speech.setSpeechRate(0.5f);
        }
    }
}
