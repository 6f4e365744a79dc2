/*
 * Speaks the English text of a tapped list row through the activity's textToSpeech engine, reading
 * the phrases array shifted by one position.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan15Activity;

public class Hafalan15SpeakClickListener implements AdapterView.OnItemClickListener {
    public final Hafalan15Activity activity;
    public final WordEntry[] phrases;

    public Hafalan15SpeakClickListener(Hafalan15Activity activity, WordEntry[] phrases) {
        this.activity = activity;
        this.phrases = phrases;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is skipped, and row n reads phrases[n - 1], so row 5 speaks phrases[4]; a
        // position past phrases.length throws ArrayIndexOutOfBoundsException.
        if (position > 0) {
            final String text = phrases[position - 1].english.toString();
            activity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
