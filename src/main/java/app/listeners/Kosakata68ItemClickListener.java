/*
 * Speaks a tapped list row aloud: a tap on row n converts items[n - 1].english to a string and
 * speaks it through the activity's textToSpeech engine.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata68Activity;

public class Kosakata68ItemClickListener implements AdapterView.OnItemClickListener {
	public final Kosakata68Activity activity;
	public final WordEntry[] items;

	public Kosakata68ItemClickListener(Kosakata68Activity activity, WordEntry[] items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Row 0 speaks nothing, and row 4 reads items[3]. QUEUE_FLUSH stops earlier speech, so
		// only the most recent tap is heard.
		if (position > 0) {
			String text = items[position - 1].english.toString();
			activity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
		}
	}
}
