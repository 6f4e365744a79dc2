/*
 * Speaks the English text of a tapped list row through the activity's shared text-to-speech
 * engine, mapping each list position onto the phrases array with an offset of one.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan18Activity;

public class HafalanItemClickListener18 implements AdapterView.OnItemClickListener {

    public final Hafalan18Activity activity;
    public final WordEntry[] phrases;

    public HafalanItemClickListener18(Hafalan18Activity activity, WordEntry[] phrases) {
        this.activity = activity;
        this.phrases = phrases;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 gives no speech; any later position p reads phrases[p - 1], so tapping
        // position 3 speaks phrases[2].
        if(position <= 0) return;
        String teksBahasaInggris = phrases[(position - 1)].english.toString();
        // QUEUE_FLUSH cuts off any current speech, so each tap replaces the previous utterance.
        this.activity.tts.speak(teksBahasaInggris, TextToSpeech.QUEUE_FLUSH, null);
    }
}
