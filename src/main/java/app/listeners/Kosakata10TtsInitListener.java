/*
 * Configures the activity's textToSpeech engine once it reports its init status: UK English at
 * half the normal speech rate of 1.0.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata10Activity;

import java.util.Locale;

public class Kosakata10TtsInitListener implements TextToSpeech.OnInitListener {
  public final Kosakata10Activity activity;

  public Kosakata10TtsInitListener(Kosakata10Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onInit(int status) {
    // On ERROR the engine is left unconfigured, keeping its defaults.
    if (status != TextToSpeech.ERROR) {
      activity.textToSpeech.setLanguage(Locale.UK);
      activity.textToSpeech.setSpeechRate(0.5f);
    }
  }
}
