/*
 * Speaks the English text of a tapped list row through the activity's text-to-speech engine,
 * taking the phrase from the array entry just before the row's position, because position 0 is the
 * header.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata04Activity;

public class Kosakata04SpeakClickListener implements AdapterView.OnItemClickListener {

	public final Kosakata04Activity activity;
	public final WordEntry[] phrases;

	public Kosakata04SpeakClickListener(Kosakata04Activity act, WordEntry[] ps) {
		activity = act;
		phrases = ps;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the list header
		if (position > 0) {
			// Row positions are shifted by one for the header: tapping position 5 reads
			// phrases[4], so the array must hold one entry per row after the header.
			String english = phrases[position - 1].english.toString();
			// QUEUE_FLUSH stops any phrase still being spoken, so only the latest tap is heard.
			activity.tts.speak(english, TextToSpeech.QUEUE_FLUSH, null);
		}
	}
}
