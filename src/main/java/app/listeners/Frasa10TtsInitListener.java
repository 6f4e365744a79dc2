/*
 * Sets up the activity's text-to-speech engine when its start-up callback arrives, choosing UK
 * English at half the normal speech rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa10Activity;

import java.util.Locale;

public class Frasa10TtsInitListener implements TextToSpeech.OnInitListener {
	public final Frasa10Activity activity;

	public Frasa10TtsInitListener(Frasa10Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int status) {
		// When status is ERROR, the engine keeps its defaults. The field activity.tts is read
		// here, so it must already hold the engine.
		if (status != TextToSpeech.ERROR) {
			activity.tts.setLanguage(Locale.UK);
			activity.tts.setSpeechRate(0.5f);
		}
	}
}
