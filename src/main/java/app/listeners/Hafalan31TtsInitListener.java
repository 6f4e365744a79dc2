/*
 * Sets up the text-to-speech engine in the Hafalan31Activity's speech field once it starts:
 * British English, spoken slowly.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan31Activity;

import java.util.Locale;

public class Hafalan31TtsInitListener
        implements TextToSpeech.OnInitListener
{
    public final Hafalan31Activity activity;

    public Hafalan31TtsInitListener(Hafalan31Activity activity) { this.activity = activity; }

    @Override
    public void onInit(int status)
    {
        if (status != TextToSpeech.ERROR)
        {
            activity.speech.setLanguage(Locale.UK);
            // The rate multiplies normal speed, so 0.5f speaks at half speed.
            activity.speech.setSpeechRate(0.5f);
        }
    }
}
