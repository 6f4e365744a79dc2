/*
 * Speaks the tapped row's English text with the activity's textToSpeech engine and leaves the row
 * at position 0 silent.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan47Activity;

public class Hafalan47SpeakListener implements AdapterView.OnItemClickListener {
    public final Hafalan47Activity activity;
	public final WordEntry[] items;
	public Hafalan47SpeakListener(Hafalan47Activity activity, WordEntry[] items) {
		this.activity = activity;
		this.items = items;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// the first row holds no entry
		if (position > 0) {
			// The entry is one index below the row: position 1 reads items[0] and position 4 reads
			// items[3]. QUEUE_FLUSH drops speech still playing, so the last tap wins.
			String speak = this.items[position-1].english.toString();
			activity.textToSpeech.speak(speak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}
}
