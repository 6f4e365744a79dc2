/*
 * Sets British English and a 0.5 speech rate on the activity's engine when the text-to-speech
 * engine reports that it has started.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa48Activity;

import java.util.Locale;

public class Frasa48InitListener implements TextToSpeech.OnInitListener {
	public final Frasa48Activity activity;
	public Frasa48InitListener(Frasa48Activity activity) {
		this.activity = activity;
	}
	@Override
	public void onInit(int status) {
		// When the engine reports ERROR, nothing is set and its default language and rate stay.
		if (status != TextToSpeech.ERROR) {
			activity.tts.setLanguage(Locale.UK);
			activity.tts.setSpeechRate(0.5f);
		}
	}
}
