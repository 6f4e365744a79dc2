/*
 * Reads a tapped row's English text aloud through the activity's text-to-speech engine, ignoring
 * the header row.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan67Activity;

public class Hafalan67SpeakClickListener implements AdapterView.OnItemClickListener {
    public final Hafalan67Activity activity;
    public final WordEntry[] items;

    public Hafalan67SpeakClickListener(Hafalan67Activity activity, WordEntry[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the header; row n speaks items[n - 1].
        if (position > 0) {
            // Example: tapping row 3 reads items[2], so the list needs items.length + 1 rows.
            String text = items[position - 1].english.toString();
            // QUEUE_FLUSH cuts off whatever is still playing, so only the latest tap is heard.
            activity.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
