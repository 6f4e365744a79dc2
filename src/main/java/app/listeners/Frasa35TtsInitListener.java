/*
 * Sets up the activity's textToSpeech engine after start-up, choosing UK English and slowing
 * speech to 0.5, half the normal rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa35Activity;

import java.util.Locale;

public class Frasa35TtsInitListener implements TextToSpeech.OnInitListener {
	public final Frasa35Activity activity;

	public Frasa35TtsInitListener(Frasa35Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int status) {
		// When status is ERROR, the engine keeps its defaults. The activity must have stored the
		// engine in textToSpeech before this call arrives.
		if (status != TextToSpeech.ERROR) {
			activity.textToSpeech.setLanguage(Locale.UK);
			activity.textToSpeech.setSpeechRate(0.5f);
		}
	}
}
