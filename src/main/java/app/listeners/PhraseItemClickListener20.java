/*
 * Speaks the English text of a tapped phrase row through the activity's text-to-speech engine,
 * shifting the list position down by one to index into phrases.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa20Activity;

public class PhraseItemClickListener20 implements AdapterView.OnItemClickListener {

    public final Frasa20Activity activity;
    public final WordEntry[] phrases;

    public PhraseItemClickListener20(Frasa20Activity activity, WordEntry[] phrases) {
        this.activity = activity;
        this.phrases = phrases;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is ignored; position p speaks phrases[p - 1], so tapping position 2 speaks
        // phrases[1].
        if(position <= 0) return;
        String teksBahasaInggris = phrases[(position - 1)].english.toString();
        // QUEUE_FLUSH flushes speech that is already playing before this text starts.
        this.activity.tts.speak(teksBahasaInggris, TextToSpeech.QUEUE_FLUSH, null);
    }
}
