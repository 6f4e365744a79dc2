/*
 * once the activity's text-to-speech engine finishes starting with any status but ERROR, sets it
 * to UK English at half the normal speech rate
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan62Activity;

import java.util.Locale;

public class Hafalan62LocaleInit implements TextToSpeech.OnInitListener {
    public final Hafalan62Activity activity;
    public Hafalan62LocaleInit(Hafalan62Activity activity) { this.activity = activity; }
    /**
     * on ERROR nothing is set and the engine is left untouched, with no retry
     */
    @Override public void onInit(int status) { if(status != TextToSpeech.ERROR) { activity.textToSpeech.setLanguage(Locale.UK); activity.textToSpeech.setSpeechRate((float) 0.5); } }
}
