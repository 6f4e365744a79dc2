/*
 * Sets up the engine in the Kosakata14Activity's textToSpeech field once it reports its start,
 * choosing British English at a slower pace.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata14Activity;

import java.util.Locale;

public class Kosakata14TtsInitListener
        implements TextToSpeech.OnInitListener
{
    public final Kosakata14Activity activity;

    public Kosakata14TtsInitListener(Kosakata14Activity activity) { this.activity = activity; }

    @Override
    public void onInit(int status)
    {
        if (status != TextToSpeech.ERROR)
        {
            activity.textToSpeech.setLanguage(Locale.UK);
            // The rate multiplies normal speed, so 0.5f speaks at half speed.
            activity.textToSpeech.setSpeechRate(0.5f);
        }
    }
}
