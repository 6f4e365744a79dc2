/*
 * Reads aloud the English part of the tapped list entry with the activity's tts engine, cutting
 * off any earlier utterance through QUEUE_FLUSH.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan23Activity;

public class Hafalan23SpeakClickListener implements AdapterView.OnItemClickListener {
    public final Hafalan23Activity activity;
    public final WordEntry[] items;

    public Hafalan23SpeakClickListener(Hafalan23Activity activity, WordEntry[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The first row speaks nothing; the array is offset by one from the rows, so row 1 speaks
        // items[0].
        if (position > 0) {
            String str = this.items[position - 1].english.toString();
            this.activity.tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
