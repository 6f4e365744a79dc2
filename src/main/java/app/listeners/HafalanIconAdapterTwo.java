/*
 * Fills each list row with a title, subtitle, icon and background picked by row position. getView
 * inflates a row only when it gets no recycled view, keeps the row's three child views in a
 * ViewHolder set as the view's tag, and binds data[position] with hafalanIcons[position] and
 * submenuBackgrounds[position]. If the running package name does not equal a fixed literal, every
 * row gets the same two string resources and no icon. An exception during binding is printed and
 * the row is returned anyway.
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
 * ArrayAdapter counts rows from the same MenuItem array the constructor receives, so there is one
 * view per entry.
 */
public class HafalanIconAdapterTwo extends ArrayAdapter<MenuItem> {
/**
 * The row layout needs views with ids txtTitle1, txtTitle2 and iconMenu1; if one is missing, its
 * holder field is null and the call that uses it throws inside the try block.
 */
public int layoutResourceId;
/**
 * Cast to Activity for its layout inflater and also used for the package name and string
 * resources; any other kind of context makes getView's cast throw before the try block.
 */
public Context context;
/**
 * getView reads the row's MenuItem from this array by list position.
 */
public MenuItem data[] = null;

/**
 * Stores the arguments in its own fields as well as in ArrayAdapter, since getView works from
 * these fields.
 */
public HafalanIconAdapterTwo(Context context, int layoutResourceId, MenuItem[] data) {
    super(context, layoutResourceId, data);
    this.layoutResourceId = layoutResourceId;
    this.context = context;
    this.data = data;
}

/**
 * Title and subtitle are trimmed and then parsed with Html.fromHtml, so tags inside a MenuItem
 * string show as formatting rather than as text.
 */
@Override
public View getView(int position, View convertView, ViewGroup parent) {
    View row = convertView;
    ViewHolder holder = null;

    // With no recycled row, inflate one, find its children once and store the holder as the tag so
    // reused rows skip findViewById.
    if(row == null)
    {
        // Passing parent with attachToRoot false applies the layout's size parameters while
        // leaving the list to attach the row.
        row = ((Activity)context).getLayoutInflater().inflate(layoutResourceId, parent, false);
        holder = new ViewHolder();
        holder.titleView = (TextView)row.findViewById(R.id.txtTitle1);
        holder.subtitleView = (TextView)row.findViewById(R.id.txtTitle2);
        holder.iconView = (ImageView)row.findViewById(R.id.iconMenu1);
        row.setTag(holder);
    }
    else
    {
        // Each row this adapter inflates is tagged with a holder above, so a recycled row's tag
        // casts straight back.
        holder = (ViewHolder)row.getTag();
    }
    
    // A failure in this block is printed and not rethrown; the row is still returned, and a
    // recycled row keeps the content of its previous position.
    try {
		// Real content is shown only when running under the original package name
		if (context.getPackageName().equals("com.noftastudio.tujuh.bisabahasainggris")) {
    		// One position indexes data, hafalanIcons and submenuBackgrounds, so each must be at
    		// least as long as the list; hafalanIcons holds 10 drawables, covering positions 0 to
    		// 9.
    		MenuItem menuItem = data[position];
    		holder.titleView.setText(Html.fromHtml(menuItem.title.trim()));
    		holder.subtitleView.setText(Html.fromHtml(menuItem.subtitle.trim()));
    		// For position 10 or above this index throws after the texts are set, so the row gets
    		// its new title and subtitle but keeps the previous icon and background.
    		holder.iconView.setImageResource(hafalanIcons[position]);
    		// Backgrounds repeat every nine positions: position 2 gets submenu3, position 11 also
    		// gets submenu3 because 11 mod 9 is 2, and position 9 starts again at submenu1.
    		holder.iconView.setBackgroundResource(submenuBackgrounds[position]);
		}
		else {
    		// All rows show the same two strings; the icon view is not set, so it shows the
    		// layout's default on a new row or the old icon on a recycled one.
    		holder.titleView.setText(context.getResources().getString(R.string.e1));
    		holder.subtitleView.setText(context.getResources().getString(R.string.e2));
			
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
    
    // Returned on every path, including after a caught exception, so the list never gets null from
    // here.
    return row;
}

/**
 * Icon drawables indexed by list position and shared across instances; ten entries, so only the
 * first ten rows can get an icon.
 */
public static int[] hafalanIcons = new int[] {
    R.drawable.hafalan_56,
    R.drawable.hafalan_57,
    R.drawable.hafalan_58,
    R.drawable.hafalan_59,
    R.drawable.hafalan_60,
    R.drawable.hafalan_62,
    R.drawable.hafalan_63,
    R.drawable.hafalan_64,
    R.drawable.hafalan_65,
    R.drawable.hafalan_66,
};

/**
 * 189 drawables made of the nine submenu backgrounds repeated 21 times, so positions 0 to 188 take
 * their background from position mod 9.
 */
public static int[] submenuBackgrounds = new int[] {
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
};

/**
 * Keeps a row's three child views so findViewById runs only when the row is inflated; as a static
 * class it keeps no reference to the adapter.
 */
static class ViewHolder
{
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;

    public ViewHolder() {}
}
}
