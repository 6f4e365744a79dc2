/*
 * Once the text-to-speech engine is ready, sets the activity's engine to British English and a
 * speech rate of 0.5, half of normal.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata04Activity;

import java.util.Locale;

public class Kosakata04InitListener implements TextToSpeech.OnInitListener {
	public final Kosakata04Activity activity;
	public Kosakata04InitListener(Kosakata04Activity activity) {
		this.activity = activity;
	}
	@Override
	public void onInit(int status) {
		// A failed start, reported as ERROR, skips both calls and leaves the engine on its
		// defaults.
		if (status != TextToSpeech.ERROR) {
			activity.tts.setLanguage(Locale.UK);
			activity.tts.setSpeechRate(0.5f);
		}
	}
}
