/*
 * Speaks a tapped list row aloud: a tap on row n sends items[n - 1].english, as a string, to the
 * activity's speech engine field.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan32Activity;

public class Hafalan32ItemClickListener implements AdapterView.OnItemClickListener {
	public final Hafalan32Activity activity;
	public final WordEntry[] items;

	public Hafalan32ItemClickListener(Hafalan32Activity activity, WordEntry[] items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Row 0 speaks nothing, and row 3 reads items[2]. QUEUE_FLUSH stops any phrase still
		// playing, so a second quick tap replaces the first.
		if (position > 0) {
			String text = items[position - 1].english.toString();
			activity.speech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
		}
	}
}
