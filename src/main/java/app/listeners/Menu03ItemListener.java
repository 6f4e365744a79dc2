/*
 * Opens one of ten lesson screens from a menu list: the tapped row's position picks the target
 * activity class, and the menu activity starts it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan21Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan22Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan23Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan24Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan25Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan26Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan27Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan28Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan29Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan30Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan03Activity;

public class Menu03ItemListener implements AdapterView.OnItemClickListener {
  /**
   * Menu activity used both as the Intent's source context and to start the chosen screen.
   */
  public final MenuHafalan03Activity activity;

  public Menu03ItemListener(MenuHafalan03Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent;

    // Positions map directly with no header offset, unlike the speak listeners: position 0 opens
    // Hafalan21Activity and position 5 opens Hafalan26Activity, so each target number is position
    // + 21.
    switch (position) {
      case 0:
        intent = new Intent(activity, Hafalan21Activity.class);
        break;

      case 1:
        intent = new Intent(activity, Hafalan22Activity.class);
        break;

      case 2:
        intent = new Intent(activity, Hafalan23Activity.class);
        break;

      case 3:
        intent = new Intent(activity, Hafalan24Activity.class);
        break;

      case 4:
        intent = new Intent(activity, Hafalan25Activity.class);
        break;

      case 5:
        intent = new Intent(activity, Hafalan26Activity.class);
        break;

      case 6:
        intent = new Intent(activity, Hafalan27Activity.class);
        break;

      case 7:
        intent = new Intent(activity, Hafalan28Activity.class);
        break;

      case 8:
        intent = new Intent(activity, Hafalan29Activity.class);
        break;

      case 9:
        intent = new Intent(activity, Hafalan30Activity.class);
        break;

      // Any position outside 0 to 9 returns before startActivity, so such a tap opens nothing and
      // intent is never read unassigned.
      default:
        return;
    }

    // Reached only from a matched case, with the menu activity as the launching context.
    activity.startActivity(intent);
  }
}
