/*
 * Turns a tap on the menu list into the start of a screen. The switch picks one activity class for
 * each of the first ten positions, and a single startActivity call from MenuHafalan04Activity then
 * launches that screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan31Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan32Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan33Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan34Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan35Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan36Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan37Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan38Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan39Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan40Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan04Activity;

public class MenuHafalan04NavListener implements AdapterView.OnItemClickListener {
  public final MenuHafalan04Activity activity;

  public MenuHafalan04NavListener(MenuHafalan04Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The switch leaves this unassigned only in the default branch, which returns, so
    // startActivity is reached only with an intent set.
    Intent intent;

    // Rows 0 to 9 open Hafalan31 to Hafalan40 in order, so row n opens Hafalan(31 + n). Reordering
    // or adding list rows needs the cases changed to match, or taps open the wrong screen.
    switch (position) {
      case 0:
        // Each intent names its target class directly, so the target activity must be declared in
        // the manifest, or startActivity throws ActivityNotFoundException.
        intent = new Intent(activity, Hafalan31Activity.class);
        break;

      case 1:
        intent = new Intent(activity, Hafalan32Activity.class);
        break;

      case 2:
        intent = new Intent(activity, Hafalan33Activity.class);
        break;

      case 3:
        intent = new Intent(activity, Hafalan34Activity.class);
        break;

      case 4:
        intent = new Intent(activity, Hafalan35Activity.class);
        break;

      case 5:
        intent = new Intent(activity, Hafalan36Activity.class);
        break;

      case 6:
        intent = new Intent(activity, Hafalan37Activity.class);
        break;

      case 7:
        intent = new Intent(activity, Hafalan38Activity.class);
        break;

      case 8:
        intent = new Intent(activity, Hafalan39Activity.class);
        break;

      case 9:
        intent = new Intent(activity, Hafalan40Activity.class);
        break;

      default:
        // Positions 10 and above open nothing, and the method returns without starting any
        // activity.
        return;
    }

    // The menu activity is not finished here, so the new screen opens on top of it.
    activity.startActivity(intent);
  }
}
