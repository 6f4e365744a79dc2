/*
 * Speaks the English text of a tapped list row aloud through the text-to-speech engine of
 * Frasa50Activity.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa50Activity;

public class Frasa50ClickListener implements AdapterView.OnItemClickListener
{
    public final Frasa50Activity activity;
    public final WordEntry[] items;

    public Frasa50ClickListener(Frasa50Activity wrapper, WordEntry[] items)
    {
        activity = wrapper;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id)
    {

        // Position 0 produces no speech, and later positions are shifted down by one, so a tap on
        // position 1 speaks items[0]; this requires items to have at least one entry per row after
        // the first.
        if (pos > 0) {
            String utterance = items[pos - 1].english.toString();
            // QUEUE_FLUSH drops anything still queued or speaking, so a new tap cuts off the
            // previous phrase instead of waiting behind it.
            activity.tts.speak(utterance, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

}
