/*
 * Speaks the English text of a tapped row through Frasa25Activity's tts engine, flushing whatever
 * it was still saying or had queued.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa25Activity;

public class PhraseSpeakClickListener implements AdapterView.OnItemClickListener {
    public final Frasa25Activity activity;
    public final WordEntry[] items;

    public PhraseSpeakClickListener(Frasa25Activity activity, WordEntry[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is ignored; row n speaks items[n - 1], so row 2 speaks items[1].
        if (position > 0) {
            String str = this.items[position - 1].english.toString();
            this.activity.tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
