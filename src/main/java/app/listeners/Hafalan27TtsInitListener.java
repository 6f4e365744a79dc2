/*
 * Configures the activity's tts engine once it reports its init status: UK English at half the
 * normal speech rate of 1.0.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan27Activity;

import java.util.Locale;

public class Hafalan27TtsInitListener implements TextToSpeech.OnInitListener {
  public final Hafalan27Activity activity;

  public Hafalan27TtsInitListener(Hafalan27Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onInit(int status) {
    // On ERROR the engine is left unconfigured, keeping its defaults.
    if (status != TextToSpeech.ERROR) {
      activity.tts.setLanguage(Locale.UK);
      activity.tts.setSpeechRate(0.5f);
    }
  }
}
