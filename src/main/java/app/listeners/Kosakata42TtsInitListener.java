/*
 * Sets up the activity's text-to-speech engine when start-up completes, choosing UK English and a
 * speech rate of 0.5, half the normal speed.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata42Activity;

import java.util.Locale;

public class Kosakata42TtsInitListener implements TextToSpeech.OnInitListener {
	public final Kosakata42Activity activity;

	public Kosakata42TtsInitListener(Kosakata42Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int status) {
		// When status is ERROR, nothing is configured. activity.tts is read here, so the activity
		// must assign it before the callback.
		if (status != TextToSpeech.ERROR) {
			activity.tts.setLanguage(Locale.UK);
			activity.tts.setSpeechRate(0.5f);
		}
	}
}
