/*
 * Opens one of ten activities when a row in the MenuHafalan06Activity's list is tapped, choosing
 * the target by the row's position alone. Positions 0 through 9 map in order to Hafalan51Activity
 * through Hafalan60Activity, and each is started by an explicit intent built with the menu
 * activity as context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan51Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan52Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan53Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan54Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan55Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan56Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan57Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan58Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan59Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan60Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan06Activity;

public class MenuHafalan06ItemClickListener
        implements AdapterView.OnItemClickListener
{
    /**
     * The menu screen that owns the list; it serves as the context for every intent and is also
     * what calls startActivity.
     */
    public final MenuHafalan06Activity activity;

    public MenuHafalan06ItemClickListener(MenuHafalan06Activity activity) { this.activity = activity; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // parent, view and id are ignored, so each case opens the right screen only while the list
        // shows its rows in this order.
        switch (position) {
            // The target number is position plus 51: position 6, for example, opens
            // Hafalan57Activity.
            case 0:
                Intent intent51 = new Intent(activity, Hafalan51Activity.class);
                activity.startActivity(intent51);
                break;
            case 1:
                Intent intent52 = new Intent(activity, Hafalan52Activity.class);
                activity.startActivity(intent52);
                break;
            case 2:
                Intent intent53 = new Intent(activity, Hafalan53Activity.class);
                activity.startActivity(intent53);
                break;
            case 3:
                Intent intent54 = new Intent(activity, Hafalan54Activity.class);
                activity.startActivity(intent54);
                break;
            case 4:
                Intent intent55 = new Intent(activity, Hafalan55Activity.class);
                activity.startActivity(intent55);
                break;
            case 5:
                Intent intent56 = new Intent(activity, Hafalan56Activity.class);
                activity.startActivity(intent56);
                break;
            case 6:
                Intent intent57 = new Intent(activity, Hafalan57Activity.class);
                activity.startActivity(intent57);
                break;
            case 7:
                Intent intent58 = new Intent(activity, Hafalan58Activity.class);
                activity.startActivity(intent58);
                break;
            case 8:
                Intent intent59 = new Intent(activity, Hafalan59Activity.class);
                activity.startActivity(intent59);
                break;
            // This is the last position handled; with no default branch, a tap on any row from
            // position 10 onward starts nothing.
            case 9:
                Intent intent60 = new Intent(activity, Hafalan60Activity.class);
                activity.startActivity(intent60);
                break;
        }
    }
}
