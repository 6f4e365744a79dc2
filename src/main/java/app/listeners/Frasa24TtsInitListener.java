/*
 * Configures the activity's text-to-speech engine once it finishes starting: unless startup
 * reports ERROR, it selects British English and half the normal speech rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa24Activity;

import java.util.Locale;

public class Frasa24TtsInitListener implements TextToSpeech.OnInitListener {

	public final Frasa24Activity activity;

	public Frasa24TtsInitListener(Frasa24Activity act) {
		activity = act;
	}

	@Override
	public void onInit(int status) {
		if (status != TextToSpeech.ERROR) {
			activity.tts.setLanguage(Locale.UK);
			activity.tts.setSpeechRate(0.5f);
		}
	}
}
