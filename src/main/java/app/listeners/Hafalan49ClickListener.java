/*
 * Speaks the English text of a tapped list row aloud through the engine stored in
 * Hafalan49Activity's textToSpeech field.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan49Activity;

public class Hafalan49ClickListener implements AdapterView.OnItemClickListener
{
    public final Hafalan49Activity activity;
    public final WordEntry[] items;

    public Hafalan49ClickListener(Hafalan49Activity wrapper, WordEntry[] items)
    {
        activity = wrapper;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id)
    {

        // Position 0 produces no speech and later positions are shifted down by one, so a tap on
        // position 1 speaks items[0]; items needs an entry for every row after the first.
        if (pos > 0) {
            String utterance = items[pos - 1].english.toString();
            // QUEUE_FLUSH stops whatever is still being spoken, so each tap is heard at once
            // instead of being queued behind earlier ones.
            activity.textToSpeech.speak(utterance, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

}
