/*
 * Configures the activity's textToSpeech engine when it has finished starting: British English,
 * spoken at half the normal rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan47Activity;

import java.util.Locale;

public class Hafalan47InitListener implements TextToSpeech.OnInitListener {
	public final Hafalan47Activity activity;
	public Hafalan47InitListener(Hafalan47Activity activity) {
		this.activity = activity;
	}
	@Override
	public void onInit(int status) {
		// This activity keeps its engine in textToSpeech, not tts. On ERROR both settings are
		// skipped.
		if (status != TextToSpeech.ERROR) {
			activity.textToSpeech.setLanguage(Locale.UK);
			activity.textToSpeech.setSpeechRate(0.5f);
		}
	}
}
