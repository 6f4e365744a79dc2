/*
 * Turns a tap on a word list into speech: the row selects an entry from the stored array, and its
 * English text goes to the activity's textToSpeech engine.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan14Activity;

public class Hafalan14SpeakClickListener implements AdapterView.OnItemClickListener {
    public final Hafalan14Activity activity;
    /**
     * Needs an entry for every row below the header, in row order.
     */
    public final WordEntry[] items;

    public Hafalan14SpeakClickListener(Hafalan14Activity activity, WordEntry[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the header; row n speaks items[n - 1].
        if (position > 0) {
            String text = items[position - 1].english.toString();
            activity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
