/*
 * opens one of eight phrase screens when a menu row is tapped, picking the screen class from the
 * row position and starting it from the owning activity, which stays open underneath since nothing
 * here finishes it
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa39Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa40Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa41Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa42Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa43Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa44Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa45Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa46Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan11Activity;

public class MenuHafalan11ItemOpener implements AdapterView.OnItemClickListener {
    public final MenuHafalan11Activity activity;
    public MenuHafalan11ItemOpener(MenuHafalan11Activity activity) { this.activity = activity; }
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        // rows 0 to 7 map in order to Frasa39 through Frasa46, so tapping row 3 opens
        // Frasa42Activity; the id argument is not used, only the position
        switch (position) {
            case 0: intent = new Intent(activity, Frasa39Activity.class); break;
            case 1: intent = new Intent(activity, Frasa40Activity.class); break;
            case 2: intent = new Intent(activity, Frasa41Activity.class); break;
            case 3: intent = new Intent(activity, Frasa42Activity.class); break;
            case 4: intent = new Intent(activity, Frasa43Activity.class); break;
            case 5: intent = new Intent(activity, Frasa44Activity.class); break;
            case 6: intent = new Intent(activity, Frasa45Activity.class); break;
            case 7: intent = new Intent(activity, Frasa46Activity.class); break;
            // any position outside 0 to 7 returns here, so intent is never used unassigned and
            // nothing starts
            default: return;
        }
        // reached only after a case has assigned intent, so exactly one screen is started per
        // valid tap
        activity.startActivity(intent);
    }
}
