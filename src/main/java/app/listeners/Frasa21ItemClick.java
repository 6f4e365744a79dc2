/*
 * Speaks the English text of a tapped list row through the activity's shared tts engine, and
 * QUEUE_FLUSH cuts off anything still being spoken or queued.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa21Activity;

public class Frasa21ItemClick implements AdapterView.OnItemClickListener {

    public final Frasa21Activity activity;
    public final WordEntry[] items;

    public Frasa21ItemClick(Frasa21Activity activity, WordEntry[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is ignored and row n reads items[n-1], so tapping row 3 speaks items[2];
        // items needs one entry for each row after the first.
        if (position > 0) {
            WordEntry item = items[position - 1];
            String text = item.english.toString();
            activity.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

}
