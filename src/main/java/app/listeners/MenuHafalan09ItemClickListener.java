/*
 * Opens one of ten screens from a menu list: the tapped row's position picks an activity class,
 * and an intent for that class is started from the menu activity. Rows 0 through 9 map in order to
 * Frasa19Activity through Frasa28Activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa19Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa20Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa21Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa22Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa23Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa24Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa25Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa26Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa27Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Frasa28Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan09Activity;

public class MenuHafalan09ItemClickListener implements AdapterView.OnItemClickListener {
	public final MenuHafalan09Activity activity;

	public MenuHafalan09ItemClickListener(MenuHafalan09Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent;
		// The row number plus 19 gives the screen's number, so position 4 opens Frasa23Activity.
		// The parent, view and id arguments are not read.
		switch (position) {
			case 0:
				intent = new Intent(activity, Frasa19Activity.class);
				break;
			case 1:
				intent = new Intent(activity, Frasa20Activity.class);
				break;
			case 2:
				intent = new Intent(activity, Frasa21Activity.class);
				break;
			case 3:
				intent = new Intent(activity, Frasa22Activity.class);
				break;
			case 4:
				intent = new Intent(activity, Frasa23Activity.class);
				break;
			case 5:
				intent = new Intent(activity, Frasa24Activity.class);
				break;
			case 6:
				intent = new Intent(activity, Frasa25Activity.class);
				break;
			case 7:
				intent = new Intent(activity, Frasa26Activity.class);
				break;
			case 8:
				intent = new Intent(activity, Frasa27Activity.class);
				break;
			case 9:
				intent = new Intent(activity, Frasa28Activity.class);
				break;
			// Positions above 9 return before startActivity, so every path that reaches it has
			// assigned intent and no blank screen is opened.
			default:
				return;
		}
		// No extras are attached, so the started screen gets only its class and the menu activity
		// as the context.
		activity.startActivity(intent);
	}
}
