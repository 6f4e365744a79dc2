/*
 * opens one of eight phrase screens when a menu row is tapped, picking the screen class from the
 * row position and starting it from the owning activity, which stays open underneath since nothing
 * here finishes it
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa47Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa48Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa49Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa50Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa51Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa52Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa53Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa54Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan12Activity;

public class MenuHafalan12ItemOpener implements AdapterView.OnItemClickListener {
    public final MenuHafalan12Activity activity;
    public MenuHafalan12ItemOpener(MenuHafalan12Activity activity) { this.activity = activity; }
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        // rows 0 to 7 map in order to Frasa47 through Frasa54, so tapping row 3 opens
        // Frasa50Activity; the id argument is not used, only the position
        switch (position) {
            case 0: intent = new Intent(activity, Frasa47Activity.class); break;
            case 1: intent = new Intent(activity, Frasa48Activity.class); break;
            case 2: intent = new Intent(activity, Frasa49Activity.class); break;
            case 3: intent = new Intent(activity, Frasa50Activity.class); break;
            case 4: intent = new Intent(activity, Frasa51Activity.class); break;
            case 5: intent = new Intent(activity, Frasa52Activity.class); break;
            case 6: intent = new Intent(activity, Frasa53Activity.class); break;
            case 7: intent = new Intent(activity, Frasa54Activity.class); break;
            // any position outside 0 to 7 returns here, so intent is never used unassigned and
            // nothing starts
            default: return;
        }
        // reached only after a case has assigned intent, so exactly one screen is started per
        // valid tap
        activity.startActivity(intent);
    }
}
