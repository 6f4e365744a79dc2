/*
 * Opens one of ten lesson screens from a menu list: the tapped row's position picks the target
 * activity class, and the menu activity starts it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan11Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan12Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan13Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan14Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan15Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan16Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan17Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan18Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan19Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan20Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan02Activity;

public class Menu02ItemListener implements AdapterView.OnItemClickListener {
  /**
   * Menu activity used both as the Intent's source context and to start the chosen screen.
   */
  public final MenuHafalan02Activity activity;

  public Menu02ItemListener(MenuHafalan02Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent;

    // Positions map directly with no header offset, unlike the speak listeners: position 0 opens
    // Hafalan11Activity and position 9 opens Hafalan20Activity, so each target number is position
    // + 11.
    switch (position) {
      case 0:
        intent = new Intent(activity, Hafalan11Activity.class);
        break;

      case 1:
        intent = new Intent(activity, Hafalan12Activity.class);
        break;

      case 2:
        intent = new Intent(activity, Hafalan13Activity.class);
        break;

      case 3:
        intent = new Intent(activity, Hafalan14Activity.class);
        break;

      case 4:
        intent = new Intent(activity, Hafalan15Activity.class);
        break;

      case 5:
        intent = new Intent(activity, Hafalan16Activity.class);
        break;

      case 6:
        intent = new Intent(activity, Hafalan17Activity.class);
        break;

      case 7:
        intent = new Intent(activity, Hafalan18Activity.class);
        break;

      case 8:
        intent = new Intent(activity, Hafalan19Activity.class);
        break;

      case 9:
        intent = new Intent(activity, Hafalan20Activity.class);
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
