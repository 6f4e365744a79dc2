/*
 * Speaks a tapped list row aloud through the activity's tts engine, reading the English text of
 * the entry that sits one index below the row position.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata24Activity;

public class Kosakata24ItemClickListener implements AdapterView.OnItemClickListener {
    public final Kosakata24Activity activity;
    public final WordEntry[] entries;

    public Kosakata24ItemClickListener(Kosakata24Activity activity, WordEntry[] entries) {
        this.activity = activity;
        this.entries = entries;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The first row has no matching entry
        if (position > 0) {
            // Position 3 reads entries[2]; a position above entries.length throws
            // ArrayIndexOutOfBoundsException here.
            String text = this.entries[position - 1].english.toString();
            TextToSpeech tts = this.activity.tts;
            // QUEUE_FLUSH drops anything still playing or queued, so quick taps voice only the
            // latest row.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
