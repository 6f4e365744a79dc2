/*
 * Speaks a tapped row's English text through the activity's tts engine, with row n mapped to
 * items[n - 1] so the first row has no entry.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata31Activity;

public class Kosakata31ClickListener implements AdapterView.OnItemClickListener {

    public final Kosakata31Activity activity;
    public final WordEntry[] items;

    public Kosakata31ClickListener(Kosakata31Activity activity, WordEntry[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is ignored; row 6 speaks items[5]. QUEUE_FLUSH drops speech still pending from
        // earlier taps.
        if (position > 0) {
            String currentWord = items[position - 1].english.toString();
            @SuppressWarnings("deprecation")
            int x = activity.tts.speak(currentWord, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
