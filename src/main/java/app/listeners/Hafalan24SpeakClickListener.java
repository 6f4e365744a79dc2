/*
 * Speaks the English text of a tapped list row aloud through the tts engine held by the owning
 * activity.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan24Activity;

public class Hafalan24SpeakClickListener implements AdapterView.OnItemClickListener {
  public final Hafalan24Activity activity;
  /**
   * Entry i backs row i + 1, so tapping row 3 speaks items[2].
   */
  public final WordEntry[] items;

  public Hafalan24SpeakClickListener(Hafalan24Activity activity, WordEntry[] items) {
    this.activity = activity;
    this.items = items;
  }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 has no entry; entries start at position 1
        if (position > 0) {
            String text = items[position - 1].english.toString();
            // QUEUE_FLUSH stops any phrase still playing, so only the latest tap is heard.
            activity.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
