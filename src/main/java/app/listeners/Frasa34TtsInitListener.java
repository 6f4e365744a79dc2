/*
 * Sets up the activity's textToSpeech engine when its start-up callback fires, choosing UK English
 * and a rate of 0.5, which is half the normal speed.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa34Activity;

import java.util.Locale;

public class Frasa34TtsInitListener implements TextToSpeech.OnInitListener {
	public final Frasa34Activity activity;

	public Frasa34TtsInitListener(Frasa34Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int status) {
		// When status is ERROR, nothing is changed. activity.textToSpeech is read at callback time
		// and must already be set.
		if (status != TextToSpeech.ERROR) {
			activity.textToSpeech.setLanguage(Locale.UK);
			activity.textToSpeech.setSpeechRate(0.5f);
		}
	}
}
