/*
 * Sets up the activity's text-to-speech engine once it has started, choosing UK English and a 0.5
 * rate, half the normal speed.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan60Activity;

import java.util.Locale;

public class Hafalan60TtsInitListener implements TextToSpeech.OnInitListener {
	public final Hafalan60Activity activity;

	public Hafalan60TtsInitListener(Hafalan60Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int status) {
		// When status is ERROR, the settings stay unchanged. activity.tts must already refer to
		// the engine when this runs.
		if (status != TextToSpeech.ERROR) {
			activity.tts.setLanguage(Locale.UK);
			activity.tts.setSpeechRate(0.5f);
		}
	}
}
