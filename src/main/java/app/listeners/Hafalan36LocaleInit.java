/*
 * once the activity's text-to-speech engine finishes starting with any status but ERROR, sets it
 * to UK English at half the normal speech rate
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan36Activity;

import java.util.Locale;

public class Hafalan36LocaleInit implements TextToSpeech.OnInitListener {
    public final Hafalan36Activity activity;
    public Hafalan36LocaleInit(Hafalan36Activity activity) { this.activity = activity; }
    /**
     * on ERROR nothing is set and the engine is left untouched
     */
    @Override public void onInit(int status) { if(status != TextToSpeech.ERROR) { activity.tts.setLanguage(Locale.UK); activity.tts.setSpeechRate((float) 0.5); } }
}
