/*
 * When the text-to-speech engine finishes starting, switches the activity's engine to British
 * English and slows it to half the normal rate.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata57Activity;

import java.util.Locale;

public class Kosakata57InitListener implements TextToSpeech.OnInitListener {
	public final Kosakata57Activity activity;
	public Kosakata57InitListener(Kosakata57Activity activity) {
		this.activity = activity;
	}
	@Override
	public void onInit(int status) {
		// Only an ERROR status skips the setup; the engine then keeps its default language and
		// rate.
		if (status != TextToSpeech.ERROR) {
			activity.tts.setLanguage(Locale.UK);
			activity.tts.setSpeechRate(0.5f);
		}
	}
}
