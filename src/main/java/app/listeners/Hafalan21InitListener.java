/*
 * Once the text-to-speech engine has started, sets its language to British English and its rate to
 * half of the normal 1.0.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan21Activity;

import java.util.Locale;

public class Hafalan21InitListener implements TextToSpeech.OnInitListener {
	public final Hafalan21Activity activity;
	public Hafalan21InitListener(Hafalan21Activity activity) {
		this.activity = activity;
	}
	@Override
	public void onInit(int status) {
		// Only an ERROR status skips the setup, and the engine then runs with its own defaults.
		if (status != TextToSpeech.ERROR) {
			activity.tts.setLanguage(Locale.UK);
			activity.tts.setSpeechRate(0.5f);
		}
	}
}
