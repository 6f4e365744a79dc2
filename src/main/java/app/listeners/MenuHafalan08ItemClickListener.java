/*
 * Opens one of ten activities when a row in the MenuHafalan08Activity's list is tapped, selecting
 * the target purely by the row's position. Positions 0 through 9 lead in order to Frasa09Activity
 * through Frasa18Activity, and each is launched through an explicit intent built with the menu
 * activity as context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa09Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa10Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa11Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa12Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa13Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa14Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa15Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa16Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa17Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa18Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan08Activity;

public class MenuHafalan08ItemClickListener
        implements AdapterView.OnItemClickListener
{
    /**
     * The menu screen that owns the list; it is the context for each intent and the caller of
     * startActivity.
     */
    public final MenuHafalan08Activity activity;

    public MenuHafalan08ItemClickListener(MenuHafalan08Activity activity) { this.activity = activity; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // parent, view and id go unused, so the right screen opens only while the list keeps its
        // rows in this order.
        switch (position) {
            // The target number is position plus 9: position 0 opens Frasa09Activity and position
            // 9 opens Frasa18Activity.
            case 0:
                Intent intent9 = new Intent(activity, Frasa09Activity.class);
                activity.startActivity(intent9);
                break;
            case 1:
                Intent intent10 = new Intent(activity, Frasa10Activity.class);
                activity.startActivity(intent10);
                break;
            case 2:
                Intent intent11 = new Intent(activity, Frasa11Activity.class);
                activity.startActivity(intent11);
                break;
            case 3:
                Intent intent12 = new Intent(activity, Frasa12Activity.class);
                activity.startActivity(intent12);
                break;
            case 4:
                Intent intent13 = new Intent(activity, Frasa13Activity.class);
                activity.startActivity(intent13);
                break;
            case 5:
                Intent intent14 = new Intent(activity, Frasa14Activity.class);
                activity.startActivity(intent14);
                break;
            case 6:
                Intent intent15 = new Intent(activity, Frasa15Activity.class);
                activity.startActivity(intent15);
                break;
            case 7:
                Intent intent16 = new Intent(activity, Frasa16Activity.class);
                activity.startActivity(intent16);
                break;
            case 8:
                Intent intent17 = new Intent(activity, Frasa17Activity.class);
                activity.startActivity(intent17);
                break;
            // This is the final handled position; with no default branch, any row at position 10
            // or later starts nothing.
            case 9:
                Intent intent18 = new Intent(activity, Frasa18Activity.class);
                activity.startActivity(intent18);
                break;
        }
    }
}
