/*
 * Turns a tap on the MenuHafalan05 list into a launch of one Hafalan screen. Each case builds an
 * explicit intent from the menu activity and starts it at once, so the intent never outlives its
 * case.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan41Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan42Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan43Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan44Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan45Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan46Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan47Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan48Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan49Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan50Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan05Activity;

/**
 * Opens one screen for each of the first ten rows of the menu list. Row n opens
 * Hafalan(41+n)Activity, so row 0 opens Hafalan41 and row 9 opens Hafalan50.
 */
public class MenuHafalan05ItemClickListener
        implements AdapterView.OnItemClickListener
{
    public final MenuHafalan05Activity activity;

    /**
     * The activity serves both as the intent's context and as the launcher.
     */
    public MenuHafalan05ItemClickListener(MenuHafalan05Activity activity) { this.activity = activity; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Positions outside 0 to 9 match no case, and since there is no default and no code after
        // the switch, such a tap does nothing.
        switch (position) {
            case 0:
                // This is an explicit intent, so the target activity must be declared in the
                // manifest, or startActivity throws ActivityNotFoundException.
                Intent intent41 = new Intent(activity, Hafalan41Activity.class);
                // The menu is not finished, so the launched screen opens above it.
                activity.startActivity(intent41);
                // Each case breaks after its own launch; dropping a break would fall through and
                // start the next screen as well.
                break;
            case 1:
                Intent intent42 = new Intent(activity, Hafalan42Activity.class);
                activity.startActivity(intent42);
                break;
            case 2:
                Intent intent43 = new Intent(activity, Hafalan43Activity.class);
                activity.startActivity(intent43);
                break;
            case 3:
                Intent intent44 = new Intent(activity, Hafalan44Activity.class);
                activity.startActivity(intent44);
                break;
            case 4:
                Intent intent45 = new Intent(activity, Hafalan45Activity.class);
                activity.startActivity(intent45);
                break;
            case 5:
                Intent intent46 = new Intent(activity, Hafalan46Activity.class);
                activity.startActivity(intent46);
                break;
            case 6:
                Intent intent47 = new Intent(activity, Hafalan47Activity.class);
                activity.startActivity(intent47);
                break;
            case 7:
                Intent intent48 = new Intent(activity, Hafalan48Activity.class);
                activity.startActivity(intent48);
                break;
            case 8:
                Intent intent49 = new Intent(activity, Hafalan49Activity.class);
                activity.startActivity(intent49);
                break;
            case 9:
                // Row 9 is the last mapped row, so a row added to the list needs a new case here
                // before a tap on it opens anything.
                Intent intent50 = new Intent(activity, Hafalan50Activity.class);
                activity.startActivity(intent50);
                break;
        }
    }
}
