/*
 * Configures the activity's speech engine once it reports its init status: UK English at half the
 * normal speech rate of 1.0.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan28Activity;

import java.util.Locale;

public class Hafalan28TtsInitListener implements TextToSpeech.OnInitListener {
  public final Hafalan28Activity activity;

  public Hafalan28TtsInitListener(Hafalan28Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onInit(int status) {
    // On ERROR the engine is left unconfigured, keeping its defaults.
    if (status != TextToSpeech.ERROR) {
      activity.speech.setLanguage(Locale.UK);
      activity.speech.setSpeechRate(0.5f);
    }
  }
}
