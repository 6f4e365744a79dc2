/*
 * Sets up the activity's text-to-speech engine after start-up, choosing UK English and slowing
 * speech to 0.5, half the normal rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata17Activity;

import java.util.Locale;

public class Kosakata17TtsInitListener implements TextToSpeech.OnInitListener {
	public final Kosakata17Activity activity;

	public Kosakata17TtsInitListener(Kosakata17Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int status) {
		// When status is ERROR, the engine keeps its defaults. The activity must store the engine
		// in tts before this callback arrives.
		if (status != TextToSpeech.ERROR) {
			activity.tts.setLanguage(Locale.UK);
			activity.tts.setSpeechRate(0.5f);
		}
	}
}
