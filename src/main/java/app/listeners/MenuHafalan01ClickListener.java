/*
 * Launches one of ten Hafalan activities when a row of the list in MenuHafalan01Activity is
 * tapped, with row position p opening the class numbered p + 1, so the zero-based position becomes
 * a one-based, two-digit class number. Positions past 9 start nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan01Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan02Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan03Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan04Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan05Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan06Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan07Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan08Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan09Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan10Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan01Activity;

/**
 * Handles item clicks for MenuHafalan01Activity.
 * Maps each item position to its corresponding Hafalan activity.
 */
public class MenuHafalan01ClickListener implements AdapterView.OnItemClickListener {

    /**
     * The Context for each Intent and the object that calls startActivity for every tap.
     */
    public final MenuHafalan01Activity activity;

    public MenuHafalan01ClickListener(MenuHafalan01Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Assigned by exactly one case; the default branch returns before it is ever read.
        Intent intent;

        // Position 4 maps to Hafalan05Activity (4 + 1); unlike the speak listeners, row 0 is a
        // real entry here and opens Hafalan01Activity.
        switch (position) {
            case 0:
                intent = new Intent(activity, Hafalan01Activity.class);
                break;
            case 1:
                intent = new Intent(activity, Hafalan02Activity.class);
                break;
            case 2:
                intent = new Intent(activity, Hafalan03Activity.class);
                break;
            case 3:
                intent = new Intent(activity, Hafalan04Activity.class);
                break;
            case 4:
                intent = new Intent(activity, Hafalan05Activity.class);
                break;
            case 5:
                intent = new Intent(activity, Hafalan06Activity.class);
                break;
            case 6:
                intent = new Intent(activity, Hafalan07Activity.class);
                break;
            case 7:
                intent = new Intent(activity, Hafalan08Activity.class);
                break;
            case 8:
                intent = new Intent(activity, Hafalan09Activity.class);
                break;
            // Row 9, the tenth and last handled row, opens Hafalan10Activity.
            case 9:
                intent = new Intent(activity, Hafalan10Activity.class);
                break;
            // Positions 10 and up, or negative ones, start nothing, so a longer list needs new
            // cases here.
            default:
                return;
        }
        // Starts the chosen activity from the menu activity without finishing it, so the menu
        // activity stays below it.
        activity.startActivity(intent);
    }
}
