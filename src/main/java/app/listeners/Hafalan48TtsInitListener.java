/*
 * Configures the activity's textToSpeech engine once it finishes starting: unless startup reports
 * ERROR, it selects British English and half the normal speech rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan48Activity;

import java.util.Locale;

public class Hafalan48TtsInitListener implements TextToSpeech.OnInitListener {

	public final Hafalan48Activity activity;

	public Hafalan48TtsInitListener(Hafalan48Activity act) {
		activity = act;
	}

	@Override
	public void onInit(int status) {
		if (status != TextToSpeech.ERROR) {
			activity.textToSpeech.setLanguage(Locale.UK);
			activity.textToSpeech.setSpeechRate(0.5f);
		}
	}
}
