/*
 * Speaks a tapped list row aloud: a tap on row n sends items[n - 1].english, as a string, to the
 * activity's textToSpeech engine.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa34Activity;

public class Frasa34ItemClickListener implements AdapterView.OnItemClickListener {
	public final Frasa34Activity activity;
	public final WordEntry[] items;

	public Frasa34ItemClickListener(Frasa34Activity activity, WordEntry[] items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Row 0 is skipped, and row 4 reads items[3]. QUEUE_FLUSH stops any phrase that is still
		// playing before this one begins.
		if (position > 0) {
			String text = items[position - 1].english.toString();
			activity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
		}
	}
}
