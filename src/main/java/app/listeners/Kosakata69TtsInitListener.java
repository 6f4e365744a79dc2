/*
 * Sets up the activity's textToSpeech engine when start-up finishes, choosing UK English and a
 * speech rate of 0.5, half the normal speed.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata69Activity;

import java.util.Locale;

public class Kosakata69TtsInitListener implements TextToSpeech.OnInitListener {
	public final Kosakata69Activity activity;

	public Kosakata69TtsInitListener(Kosakata69Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int status) {
		// When status is ERROR, nothing is configured. activity.textToSpeech is read at callback
		// time, so it must already be assigned.
		if (status != TextToSpeech.ERROR) {
			activity.textToSpeech.setLanguage(Locale.UK);
			activity.textToSpeech.setSpeechRate(0.5f);
		}
	}
}
