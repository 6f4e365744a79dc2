/*
 * Sets up the activity's textToSpeech engine once it has started, choosing UK English and a 0.5
 * rate, which is half the normal speed.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata43Activity;

import java.util.Locale;

public class Kosakata43TtsInitListener implements TextToSpeech.OnInitListener {
	public final Kosakata43Activity activity;

	public Kosakata43TtsInitListener(Kosakata43Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int status) {
		// When status is ERROR, the settings are left alone. activity.textToSpeech must already
		// refer to the engine by the time this runs.
		if (status != TextToSpeech.ERROR) {
			activity.textToSpeech.setLanguage(Locale.UK);
			activity.textToSpeech.setSpeechRate(0.5f);
		}
	}
}
