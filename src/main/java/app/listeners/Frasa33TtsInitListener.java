/*
 * Sets up the Frasa33Activity's text-to-speech engine once it starts, switching it to British
 * English at reduced speed.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa33Activity;

import java.util.Locale;

public class Frasa33TtsInitListener
        implements TextToSpeech.OnInitListener
{
    public final Frasa33Activity activity;

    public Frasa33TtsInitListener(Frasa33Activity activity) { this.activity = activity; }

    @Override
    public void onInit(int status)
    {
        if (status != TextToSpeech.ERROR)
        {
            activity.tts.setLanguage(Locale.UK);
            // The rate multiplies normal speed, so 0.5f halves it.
            activity.tts.setSpeechRate(0.5f);
        }
    }
}
