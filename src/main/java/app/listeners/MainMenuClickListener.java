/*
 * Turns a tap on a main-screen list row into the start of another screen, chosen only by the row
 * position. Each tap builds a new Intent from the activity to the target screen and starts it
 * through that same activity. Rows with no mapped position start nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.MainActivity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Menu2Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Menu3Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan01Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan02Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan03Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan04Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan05Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan06Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan07Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan08Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan09Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan10Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan11Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan12Activity;

public class MainMenuClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stays null for any position without a case, and the check below relies on this to start
        // nothing.
        Intent intent = null;

        // Positions 1 to 12 open the numbered MenuHafalan screens with the same number, so
        // position 5 opens MenuHafalan05Activity; position 0 has no case and is ignored.
        switch (position) {
            case 1:
                intent = new Intent(activity, MenuHafalan01Activity.class);
                break;
            case 2:
                intent = new Intent(activity, MenuHafalan02Activity.class);
                break;
            case 3:
                intent = new Intent(activity, MenuHafalan03Activity.class);
                break;
            case 4:
                intent = new Intent(activity, MenuHafalan04Activity.class);
                break;
            case 5:
                intent = new Intent(activity, MenuHafalan05Activity.class);
                break;
            case 6:
                intent = new Intent(activity, MenuHafalan06Activity.class);
                break;
            case 7:
                intent = new Intent(activity, MenuHafalan07Activity.class);
                break;
            case 8:
                intent = new Intent(activity, MenuHafalan08Activity.class);
                break;
            case 9:
                intent = new Intent(activity, MenuHafalan09Activity.class);
                break;
            case 10:
                intent = new Intent(activity, MenuHafalan10Activity.class);
                break;
            case 11:
                intent = new Intent(activity, MenuHafalan11Activity.class);
                break;
            case 12:
                intent = new Intent(activity, MenuHafalan12Activity.class);
                break;
            case 13:
                // Positions 13 and 14 leave the numbered series and open the Menu2 and Menu3
                // screens.
                intent = new Intent(activity, Menu2Activity.class);
                break;
            case 14:
               intent = new Intent(activity, Menu3Activity.class);
                break;
        }
        // Position 0 and any position above 14 skip the switch entirely, so no screen starts; each
        // other tap starts a new screen, even if one is already open.
        if (intent!=null) {
            activity.startActivity(intent);
        }
    }
}
