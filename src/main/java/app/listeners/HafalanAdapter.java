/*
 * Binds an array of menu entries to list rows. Each row shows an HTML-formatted title and
 * subtitle, plus an icon and a rounded background chosen by row position. Inflated rows carry a
 * holder in their view tag, so a recycled row is refilled without looking up its children again.
 * Before a row is filled, the app's package name is compared with a fixed value; on a mismatch the
 * row shows two fixed string resources instead of the entry. Icons come from a ten-entry table and
 * backgrounds from a table that cycles through nine drawables.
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

/**
 * ArrayAdapter supplies the count and item lookup from the array given to the constructor. getView
 * is overridden so that each row can carry a position-based icon and background besides its two
 * texts.
 */
public class HafalanAdapter extends ArrayAdapter<MenuItem>  {
	/**
	 * Inflated for each new row. The layout must contain txtTitle1, txtTitle2 and iconMenu1;
	 * otherwise the holder fields are null and filling the row throws into the catch block.
	 */
	public int layout;
	/**
	 * Cast to Activity in getView to reach its layout inflater. The adapter must therefore be
	 * built with an Activity; another context type throws at the cast, which sits outside the try
	 * block.
	 */
	public Context context;
	/**
	 * The same array handed to the superclass, and getView indexes it directly by position. It
	 * sets how many rows the list asks for, so icons and backgrounds need at least that many
	 * entries for every row to get its decoration.
	 */
	public MenuItem[] items = null;
	/**
	 * Holds the three child views of one inflated row, looked up once at inflation and reused each
	 * time the list hands that row back for a different position.
	 */
	static class ViewHolder {
		public TextView title;
		public TextView subtitle;
		public ImageView icon;

		public ViewHolder() {}
	}
	/**
	 * Passing items to the superclass makes the row count equal items.length, which bounds every
	 * position getView receives.
	 */
	public HafalanAdapter(Context context, int layout, MenuItem[] items) {
		super(context, layout, items);
		this.layout = layout;
		this.context = context;
		this.items = items;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means the list has no row to recycle, so a fresh one is inflated and
		// its children are looked up. Otherwise the holder saved on the view is reused.
		if (convertView == null) {
			// attachToRoot is false because the list adds the row itself. The parent is passed
			// only so the layout's root parameters are applied.
			convertView = ((Activity) context).getLayoutInflater().inflate(layout, parent, false);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.txtTitle1);
			holder.subtitle = (TextView) convertView.findViewById(R.id.txtTitle2);
			holder.icon = (ImageView) convertView.findViewById(R.id.iconMenu1);
			// Storing the holder in the tag is what lets the else branch find it when this view
			// comes back as convertView.
			convertView.setTag(holder);
		} else {
			// The cast relies on the tag set at inflation, so every view reaching this branch must
			// have been created by this adapter.
			holder = (ViewHolder) convertView.getTag();
		}
		// Every step that fills the row sits in this try. A failure at any step stops the
		// remaining steps, and the row keeps whatever was set before it.
		try {
			// real entries are shown only under the expected package name
			if (context.getPackageName().equals("com.noftastudio.tujuh.bisabahasainggris")) {
				// Position indexes items with no offset: row 0 shows items[0].
				MenuItem item = this.items[position];
				// Whitespace is trimmed before Html.fromHtml parses tags, so " <b>Hello</b> "
				// displays as a bold Hello. A null title throws here into the catch.
				holder.title.setText(Html.fromHtml(item.title.trim()));
				// Set before the icon, so both texts are already updated if an icon lookup later
				// throws.
				holder.subtitle.setText(Html.fromHtml(item.subtitle.trim()));
				// icons has ten entries, so only positions 0 to 9 find an image here. For a higher
				// position the lookup throws into the catch, and the background step after it is
				// not reached.
				holder.icon.setImageResource(icons[position]);
				// The table repeats nine drawables, so position p gets background number p % 9 +
				// 1; for example, position 10 gets submenu2 and position 18 gets submenu1.
				holder.icon.setBackgroundResource(backgrounds[position]);
			} else {
				// Only the two texts change on a mismatch. The icon and background keep what the
				// view last showed, which for a recycled row is another position's decoration.
				holder.title.setText(context.getResources().getString(R.string.e1));
				holder.subtitle.setText(context.getResources().getString(R.string.e2));
			}
		} catch(Exception e) {
			// The trace goes to standard error. The list sees no failure and receives the row as
			// it stands.
			e.printStackTrace();
		}
		// Returned whether or not filling succeeded, so a failed row still takes its place in the
		// list.
		return convertView;
	}
	
	/**
	 * Row images by position, from index 0 for the first row to index 9 for the tenth. The array
	 * is static and public, so every instance shares it and any write to it changes all of them.
	 */
	public static int[] icons = {
		R.drawable.hafalan_35,
		R.drawable.hafalan_36,
		R.drawable.hafalan_37,
		R.drawable.hafalan_38,
		R.drawable.hafalan_39,
		R.drawable.hafalan_40,
		R.drawable.hafalan_41,
		R.drawable.hafalan_42,
		R.drawable.hafalan_43,
		R.drawable.hafalan_44
	};
	
	/**
	 * 216 entries cycle submenu1 to submenu9 twenty-four times, so rows 0, 9, 18 and so on share
	 * the first background. Being static, the table is shared by every adapter instance.
	 */
	public static int[] backgrounds = {
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9,
		R.drawable.background_rounded_submenu1,
		R.drawable.background_rounded_submenu2,
		R.drawable.background_rounded_submenu3,
		R.drawable.background_rounded_submenu4,
		R.drawable.background_rounded_submenu5,
		R.drawable.background_rounded_submenu6,
		R.drawable.background_rounded_submenu7,
		R.drawable.background_rounded_submenu8,
		R.drawable.background_rounded_submenu9
	};
	
}
