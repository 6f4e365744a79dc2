/*
 * Sets up the activity's text-to-speech engine when start-up finishes, choosing UK English and a
 * speech rate of 0.5, half the normal speed.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan59Activity;

import java.util.Locale;

public class Hafalan59TtsInitListener implements TextToSpeech.OnInitListener {
	public final Hafalan59Activity activity;

	public Hafalan59TtsInitListener(Hafalan59Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int status) {
		// When status is ERROR, nothing is configured. activity.tts is read at callback time, so
		// it must already be assigned.
		if (status != TextToSpeech.ERROR) {
			activity.tts.setLanguage(Locale.UK);
			activity.tts.setSpeechRate(0.5f);
		}
	}
}
