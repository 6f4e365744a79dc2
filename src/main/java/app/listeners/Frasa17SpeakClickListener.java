/*
 * Speaks the English text of a tapped list row through the activity's text-to-speech engine,
 * reading the phrases array shifted by one position.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa17Activity;

public class Frasa17SpeakClickListener implements AdapterView.OnItemClickListener {
    public final Frasa17Activity activity;
    public final WordEntry[] phrases;

    public Frasa17SpeakClickListener(Frasa17Activity activity, WordEntry[] phrases) {
        this.activity = activity;
        this.phrases = phrases;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped, and row n reads phrases[n - 1], so row 3 speaks phrases[2];
        // QUEUE_FLUSH cuts off any speech still playing.
        if (position > 0) {
            final String text = phrases[position - 1].english.toString();
            activity.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
