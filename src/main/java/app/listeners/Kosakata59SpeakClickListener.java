/*
 * Reads out the English text of the tapped row via the activity's tts engine; QUEUE_FLUSH stops
 * any earlier utterance before the new one starts.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata59Activity;

public class Kosakata59SpeakClickListener implements AdapterView.OnItemClickListener {
    public final Kosakata59Activity activity;
    public final WordEntry[] items;

    public Kosakata59SpeakClickListener(Kosakata59Activity activity, WordEntry[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing is spoken for row 0; row n uses items[n - 1], so row 4 speaks items[3].
        if (position > 0) {
            String str = this.items[position - 1].english.toString();
            this.activity.tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
