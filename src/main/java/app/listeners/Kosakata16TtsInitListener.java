/*
 * Sets up the activity's textToSpeech engine when its start-up callback arrives, choosing UK
 * English and a rate of 0.5, half the normal speed.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata16Activity;

import java.util.Locale;

public class Kosakata16TtsInitListener implements TextToSpeech.OnInitListener {
	public final Kosakata16Activity activity;

	public Kosakata16TtsInitListener(Kosakata16Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int status) {
		// When status is ERROR, nothing is set. activity.textToSpeech is read only now, so the
		// activity must have assigned it first.
		if (status != TextToSpeech.ERROR) {
			activity.textToSpeech.setLanguage(Locale.UK);
			activity.textToSpeech.setSpeechRate(0.5f);
		}
	}
}
