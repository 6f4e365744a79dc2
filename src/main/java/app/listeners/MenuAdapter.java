/*
 * Fills list rows from an array of menu entries, each with an HTML-formatted title and subtitle,
 * one icon and one rounded background. Rows are inflated once and then recycled through a holder
 * kept in the view tag. The entries are shown only when the app's package name equals a fixed
 * value; otherwise the row gets two fixed string resources. Exceptions raised while filling a row
 * are printed, and the row is returned anyway.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.noftastudio.tujuh.bisabahasainggris.R;

public class MenuAdapter extends ArrayAdapter<MenuItem>  {
	public int layout;
	public Context context;
	public MenuItem[] items = null;
	static class ViewHolder {
		public TextView title;
		public TextView subtitle;
		public ImageView icon;

		public ViewHolder() {}
	}
	/**
	 * The context must be an Activity, because getView casts it to reach the layout inflater. The
	 * items array sets the row count.
	 */
	public MenuAdapter(Context context, int layout, MenuItem[] items) {
		super(context, layout, items);
		this.layout = layout;
		this.context = context;
		this.items = items;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated without attaching, because the list view adds the row itself.
			convertView = ((Activity) context).getLayoutInflater().inflate(layout, parent, false);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.txtTitle1);
			holder.subtitle = (TextView) convertView.findViewById(R.id.txtTitle2);
			holder.icon = (ImageView) convertView.findViewById(R.id.iconMenu1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try {
			// real entries are shown only under the expected package name
			if (context.getPackageName().equals("com.noftastudio.tujuh.bisabahasainggris")) {
				// Row position maps straight onto the array: row 0 shows items[0].
				MenuItem item = this.items[position];
				holder.title.setText(Html.fromHtml(item.title.trim()));
				holder.subtitle.setText(Html.fromHtml(item.subtitle.trim()));
				// Every icon entry is the same drawable, so each row whose position lies within
				// the table shows an identical image.
				holder.icon.setImageResource(icons[position]);
				// Every background entry is also identical, so all rows in range look alike apart
				// from their texts.
				holder.icon.setBackgroundResource(backgrounds[position]);
			} else {
				// The icon and background are not reset here, so a recycled row keeps the
				// decoration it had before.
				holder.title.setText(context.getResources().getString(R.string.e1));
				holder.subtitle.setText(context.getResources().getString(R.string.e2));
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}
	
	/**
	 * Thirty-seven entries, all the same drawable, indexed by row position.
	 */
	public static int[] icons = {
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07,
		R.drawable.menu07
	};
	
	/**
	 * Every entry here is submenu2, so the chosen background never depends on the position.
	 */
	public static int[] backgrounds = {
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu2
	};
	
}
