/*
 * Binds an array of MenuItem to list rows for an AdapterView. getView reuses recycled rows through
 * a ViewHolder kept in each row's tag, sets both text lines from the item's trimmed HTML strings,
 * and picks an icon and a background by row position from two static resource arrays. When the
 * running package name differs from the literal it checks, rows show two fixed string resources
 * instead of item content. Any exception while binding is printed and the row is still returned.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.noftastudio.tujuh.bisabahasainggris.R;

public class MenuListAdapter extends ArrayAdapter<MenuItem> {

	/**
	 * Must be an Activity: getView casts it to get a LayoutInflater outside the try block, so any
	 * other Context throws ClassCastException to the caller. It also supplies the package name and
	 * string resources.
	 */
	public Context context;
	/**
	 * Layout inflated for each new row; it must contain txtTitle1, txtTitle2 and iconMenu1, or
	 * findViewById yields null and the first setText inside the try throws, leaving the row
	 * unfilled.
	 */
	public int layoutRes;

	/**
	 * Icons are indexed by row position, so there are only 8 here. From row 8 on, the icon is
	 * cleared and the row shows none.
	 */
	public static int iconResIds[] = { R.drawable.hafalan_67, R.drawable.hafalan_68, R.drawable.hafalan_69,
			R.drawable.hafalan_70, R.drawable.hafalan_71, R.drawable.hafalan_74, R.drawable.hafalan_75,
			R.drawable.hafalan_76 };

	/**
	 * Repeats submenu1 to submenu9 in order, so rows 0 and 9 both get submenu1. Unlike the icons
	 * it is indexed without a bounds check: a position past its end throws inside the try, after
	 * the texts and icon are already set.
	 */
	public static int backgroundResIds[] = { R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
			R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
			R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
			R.drawable.background_rounded_submenu9 };

	/**
	 * The same array given to ArrayAdapter, whose row count comes from its length; getView indexes
	 * it directly by position rather than through getItem.
	 */
	public MenuItem[] items = null;

	public MenuListAdapter(Context context, int layoutRes, MenuItem[] items) {
		super(context, layoutRes, items);
		this.layoutRes = layoutRes;
		this.context = context;
		this.items = items;
	}

	/**
	 * Builds or refreshes one row: a null convertView gets a fresh inflation and holder, a
	 * recycled one reuses the holder from its tag, then the row is filled under the package check.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;
		MenuItem item;
		// No recycled row to reuse, so inflate one; attachToRoot is false because the AdapterView
		// attaches the returned row itself, while parent still supplies its layout params.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutRes, parent, false);
			holder = new ViewHolder();
			holder.title1 = (TextView) row.findViewById(R.id.txtTitle1);
			holder.title2 = (TextView) row.findViewById(R.id.txtTitle2);
			holder.icon = (ImageView) row.findViewById(R.id.iconMenu1);
			// Storing the holder in the tag lets later calls on this recycled row skip the three
			// findViewById lookups.
			row.setTag(holder);
		} else {
			// Assumes every recycled row was built by this method; a row with another tag type
			// would throw ClassCastException here, outside the try.
			holder = (ViewHolder) row.getTag();
		}
		try {
			// Real content is shown only when running under the expected package name
			if (context.getPackageName().equals("com.noftastudio.tujuh.bisabahasainggris")) {
				// Position comes from the AdapterView and stays below items.length, the count
				// ArrayAdapter reports.
				item = items[position];
				// Trimming runs before HTML parsing, so markup in title and subtitle is rendered
				// as styled text; a null title or subtitle throws NullPointerException, caught
				// below.
				holder.title1.setText(Html.fromHtml(item.title.trim()));
				holder.title2.setText(Html.fromHtml(item.subtitle.trim()));
				// Icon and background both use the raw position; rows past the icon list get no icon.
				if (position < iconResIds.length) {
					// Position 7 gets hafalan_76, the last icon; position 8 falls to the else
					// branch.
					holder.icon.setImageResource(iconResIds[position]);
				} else {
					// Clearing is needed because a recycled row may still hold an icon from an
					// earlier position; without it row 8 could show row 0's icon.
					holder.icon.setImageDrawable(null);
				}
				// Sets the background of the icon view, not of the whole row; row 10 gets
				// submenu2.
				holder.icon.setBackgroundResource(backgroundResIds[position]);
			} else {
				// Icon and background are not touched on this branch and keep whatever the
				// inflated layout gives them.
				holder.title1.setText(context.getResources().getString(R.string.e1));
				holder.title2.setText(context.getResources().getString(R.string.e2));
			}
		} catch (Exception e) {
			// Binding failures are only printed; the row below is still returned, holding whatever
			// was set before the exception.
			e.printStackTrace();
		}
		return row;
	}

	/**
	 * Caches the three child views of one row so binding does not search the view tree on every
	 * call.
	 */
	static class ViewHolder {

		public TextView title1;
		public TextView title2;
		public ImageView icon;

		public ViewHolder() {}

	}
}
