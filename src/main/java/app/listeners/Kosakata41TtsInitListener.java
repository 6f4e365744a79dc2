/*
 * Sets up the Kosakata41Activity's text-to-speech engine when it reports its start, choosing
 * British English and a slower speaking rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata41Activity;

import java.util.Locale;

public class Kosakata41TtsInitListener
        implements TextToSpeech.OnInitListener
{
    public final Kosakata41Activity activity;

    public Kosakata41TtsInitListener(Kosakata41Activity activity) { this.activity = activity; }

    @Override
    public void onInit(int status)
    {
        // Only ERROR skips setup; every other status applies both settings.
        if (status != TextToSpeech.ERROR)
        {
            activity.tts.setLanguage(Locale.UK);
            activity.tts.setSpeechRate(0.5f);
        }
    }
}
