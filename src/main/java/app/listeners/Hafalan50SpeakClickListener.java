/*
 * Speaks the English text of a tapped row using the textToSpeech engine that
 * Hafalan50TtsInitListener configures, discarding any speech still queued.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan50Activity;

public class Hafalan50SpeakClickListener implements AdapterView.OnItemClickListener {
    public final Hafalan50Activity activity;
    public final WordEntry[] items;

    public Hafalan50SpeakClickListener(Hafalan50Activity activity, WordEntry[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 does nothing; position n maps to items[n - 1], so row items.length reaches
        // the last entry.
        if (position > 0) {
            String str = this.items[position - 1].english.toString();
            this.activity.textToSpeech.speak(str, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
