/*
 * once the activity's text-to-speech engine finishes starting with any status but ERROR, sets it
 * to UK English at half the normal speech rate
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa37Activity;

import java.util.Locale;

public class Frasa37LocaleInit implements TextToSpeech.OnInitListener {
    public final Frasa37Activity activity;
    public Frasa37LocaleInit(Frasa37Activity activity) { this.activity = activity; }
    /**
     * on ERROR nothing is set and the engine is left untouched, with no retry
     */
    @Override public void onInit(int status) { if(status != TextToSpeech.ERROR) { activity.textToSpeech.setLanguage(Locale.UK); activity.textToSpeech.setSpeechRate((float) 0.5); } }
}
