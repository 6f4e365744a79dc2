/*
 * Speaks the English text of a tapped row through the tts engine that Kosakata33TtsInitListener
 * sets up, flushing any speech already queued.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata33Activity;

public class Kosakata33SpeakClickListener implements AdapterView.OnItemClickListener {
    public final Kosakata33Activity activity;
    public final WordEntry[] items;

    public Kosakata33SpeakClickListener(Kosakata33Activity activity, WordEntry[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped; position n indexes items[n - 1], so tapping row 2 speaks
        // items[1].
        if (position > 0) {
            String str = this.items[position - 1].english.toString();
            this.activity.tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
