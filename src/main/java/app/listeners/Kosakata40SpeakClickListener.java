/*
 * Speaks aloud the english value of the tapped row's entry using the Kosakata40Activity's
 * text-to-speech engine.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata40Activity;

public class Kosakata40SpeakClickListener
        implements AdapterView.OnItemClickListener
{
    public final Kosakata40Activity activity;
    public final WordEntry[] items;

    public Kosakata40SpeakClickListener(Kosakata40Activity activity, WordEntry[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // row 0 has no word entry
        if (position > 0)
        {
            // Positions are one ahead of items: position 4 speaks items[3], so items must cover
            // every row after the first.
            String s = items[position-1].english.toString();

            // QUEUE_FLUSH stops any speech still in progress.
            activity.tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
