/*
 * Opens one of ten activities when a row in the MenuHafalan07Activity's list is tapped, picking
 * the target only from the row's position. Positions 0 through 9 lead in order to
 * Hafalan61Activity through Hafalan70Activity, and each is launched with an explicit intent that
 * uses the menu activity as its context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan61Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan62Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan63Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan64Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan65Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan66Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan67Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan68Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan69Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Hafalan70Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan07Activity;

public class MenuHafalan07ItemClickListener
        implements AdapterView.OnItemClickListener
{
    /**
     * The menu screen that owns the list; it supplies the intent context and calls startActivity
     * for every target.
     */
    public final MenuHafalan07Activity activity;

    public MenuHafalan07ItemClickListener(MenuHafalan07Activity activity) {this.activity = activity;}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // parent, view and id are unused, so the mapping holds only while the list's row order
        // matches these cases.
        switch (position) {
            // The target number is position plus 61: position 3, for example, opens
            // Hafalan64Activity.
            case 0:
                Intent intent61 = new Intent(activity, Hafalan61Activity.class);
                activity.startActivity(intent61);
                break;
            case 1:
                Intent intent62 = new Intent(activity, Hafalan62Activity.class);
                activity.startActivity(intent62);
                break;
            case 2:
                Intent intent63 = new Intent(activity, Hafalan63Activity.class);
                activity.startActivity(intent63);
                break;
            case 3:
                Intent intent64 = new Intent(activity, Hafalan64Activity.class);
                activity.startActivity(intent64);
                break;
            case 4:
                Intent intent65 = new Intent(activity, Hafalan65Activity.class);
                activity.startActivity(intent65);
                break;
            case 5:
                Intent intent66 = new Intent(activity, Hafalan66Activity.class);
                activity.startActivity(intent66);
                break;
            case 6:
                Intent intent67 = new Intent(activity, Hafalan67Activity.class);
                activity.startActivity(intent67);
                break;
            case 7:
                Intent intent68 = new Intent(activity, Hafalan68Activity.class);
                activity.startActivity(intent68);
                break;
            case 8:
                Intent intent69 = new Intent(activity, Hafalan69Activity.class);
                activity.startActivity(intent69);
                break;
            // This is the final handled position; there is no default branch, so rows at position
            // 10 or beyond launch nothing.
            case 9:
                Intent intent70 = new Intent(activity, Hafalan70Activity.class);
                activity.startActivity(intent70);
                break;
        }
    }
}
