/*
 * speaks the English text of a tapped list row through the owning activity's text-to-speech
 * engine, and QUEUE_FLUSH cuts off any word still being spoken
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata71Activity;

public class Kosakata71ItemSpeaker implements AdapterView.OnItemClickListener {
    public final Kosakata71Activity activity;
    /**
     * holds one entry per row after row 0, so tapping row 2 reads items[1], the second entry
     */
    public final WordEntry[] items;
    public Kosakata71ItemSpeaker(Kosakata71Activity activity, WordEntry[] items) { this.activity = activity; this.items = items; }
    // row 0 has no entry, so entries start at row 1
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) { if(position > 0) { String s = items[position-1].english.toString(); activity.tts.speak(s, TextToSpeech.QUEUE_FLUSH, null); } }
}
