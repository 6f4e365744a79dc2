/*
 * Opens one of ten screens from a menu list: the tapped row's position selects an activity class,
 * and an intent for it is started from the menu activity. Rows 0 through 9 map in order to
 * Frasa29Activity through Frasa38Activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa29Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa30Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa31Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa32Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa33Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa34Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa35Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa36Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa37Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa38Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan10Activity;

public class MenuHafalan10ItemClickListener implements AdapterView.OnItemClickListener {
	public final MenuHafalan10Activity activity;

	public MenuHafalan10ItemClickListener(MenuHafalan10Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent;
		// The row number plus 29 gives the screen's number, so position 5 opens Frasa34Activity.
		// The parent, view and id arguments are ignored.
		switch (position) {
			case 0:
				intent = new Intent(activity, Frasa29Activity.class);
				break;
			case 1:
				intent = new Intent(activity, Frasa30Activity.class);
				break;
			case 2:
				intent = new Intent(activity, Frasa31Activity.class);
				break;
			case 3:
				intent = new Intent(activity, Frasa32Activity.class);
				break;
			case 4:
				intent = new Intent(activity, Frasa33Activity.class);
				break;
			case 5:
				intent = new Intent(activity, Frasa34Activity.class);
				break;
			case 6:
				intent = new Intent(activity, Frasa35Activity.class);
				break;
			case 7:
				intent = new Intent(activity, Frasa36Activity.class);
				break;
			case 8:
				intent = new Intent(activity, Frasa37Activity.class);
				break;
			case 9:
				intent = new Intent(activity, Frasa38Activity.class);
				break;
			// Any position outside 0 to 9 returns here, so a tap on an extra row starts nothing
			// and intent is never used unassigned.
			default:
				return;
		}
		// The intent carries no extras, so the target screen receives only its class and the menu
		// activity as the context.
		activity.startActivity(intent);
	}
}
