/*
 * Turns a tap on a list row into spoken English through the activity's shared text-to-speech
 * engine, skipping the row at position 0.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa48Activity;

public class Frasa48SpeakListener implements AdapterView.OnItemClickListener {
    public final Frasa48Activity activity;
	public final WordEntry[] items;
	public Frasa48SpeakListener(Frasa48Activity activity, WordEntry[] items) {
		this.activity = activity;
		this.items = items;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// the first row holds no entry
		if (position > 0) {
			// The entry sits one index below the row, so position 2 speaks items[1]. QUEUE_FLUSH
			// makes a new tap replace speech already queued.
			String speak = this.items[position-1].english.toString();
			activity.tts.speak(speak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}
}
