/*
 * Reads a tapped row's English text aloud through the activity's text-to-speech engine, ignoring
 * the header row.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan64Activity;

public class Hafalan64WordClickListener implements AdapterView.OnItemClickListener {
    public final Hafalan64Activity activity;
    public final WordEntry[] items;

    public Hafalan64WordClickListener(Hafalan64Activity activity, WordEntry[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the header; row n speaks items[n - 1].
        if (position > 0) {
            // Example: row 1 reads items[0]; toString gives speak the String it takes.
            String text = items[position - 1].english.toString();
            // QUEUE_FLUSH drops any word still being spoken, so the newest tap wins.
            activity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
