/*
 * Sets up the activity's text-to-speech engine once it has started, choosing UK English and a 0.5
 * rate, half the normal speed.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan07Activity;

import java.util.Locale;

public class Hafalan07TtsInitListener implements TextToSpeech.OnInitListener {
	public final Hafalan07Activity activity;

	public Hafalan07TtsInitListener(Hafalan07Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int status) {
		// When status is ERROR, the settings are left alone. activity.tts must already refer to
		// the engine by the time this runs.
		if (status != TextToSpeech.ERROR) {
			activity.tts.setLanguage(Locale.UK);
			activity.tts.setSpeechRate(0.5f);
		}
	}
}
