/*
 * Reads the English word of a tapped list row aloud using the activity's textToSpeech engine.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata10Activity;

public class Kosakata10SpeakListener implements AdapterView.OnItemClickListener {
  public final Kosakata10Activity activity;
  public final WordEntry[] items;

  public Kosakata10SpeakListener(Kosakata10Activity activity, WordEntry[] items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Row 0 speaks nothing, and row p uses items[p - 1], so tapping row 3 speaks items[2].
    if (position > 0) {
      String word = items[position - 1].english.toString();
      // QUEUE_FLUSH cuts off earlier speech, so only the newest tap is heard.
      activity.textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null);
    }
  }
}
