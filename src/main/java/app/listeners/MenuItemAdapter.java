/*
 * Builds the rows of a list from an array of MenuItem objects, inflating the given row layout and
 * binding two titles, an icon and a background for each position. New rows are inflated once, and
 * their child views are cached in a ViewHolder stored as the row's tag, so recycled rows skip the
 * lookups. The icon and background come from two static arrays indexed by the same position as the
 * item. Real content is shown only when the host's package name equals a fixed value; otherwise
 * each row gets two placeholder strings from resources. Any exception while binding is printed,
 * and the row is still returned.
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

/**
 * Because ArrayAdapter receives the items array, the list asks for one row per item, so getView
 * sees positions 0 to items.length - 1.
 */
public class MenuItemAdapter extends ArrayAdapter<MenuItem> {
    /**
     * Holds the three child views of one row, so findViewById runs once per inflated row instead
     * of on every bind.
     */
    static class ViewHolder {
        public ImageView icon;
        public TextView title1;
        public TextView title2;

        public ViewHolder() {}
    }


    /**
     * Context of this MenuItemAdapter
     */
    public Context hostContext;

    /**
     * Layout of this MenuItemAdapter
     */
    public int layoutId;

    /**
     * Icon resource for each row, read as iconIds[position]; every entry is the same drawable, so
     * all rows show one icon. It needs an entry for each position in use: a missing one throws
     * inside getView's try, and the row keeps its texts but no new icon.
     */
    public static int[] iconIds = new int[]{
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
            R.drawable.ic_percakapan,
    };


    /**
     * Background resource for each row, cycling through submenu1 to submenu9; position p uses
     * submenu (p % 9) + 1, so position 10 gets submenu2. Like iconIds it is static and shared by
     * every adapter instance.
     */
    public static int[] backgroundIds = new int[]{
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
     * All MenuItem that must be rendered with MenuItemAdapter
     */
    public MenuItem[] items = null;

    /**
     * Passes items to ArrayAdapter, which sets the row count, and also keeps its own reference for
     * getView. The row layout given as resourceId is searched for txtTitle1, txtTitle2 and
     * iconMenu1; if an id is missing its holder field is null, and binding it throws inside
     * getView's try.
     */
    public MenuItemAdapter(Context context, int resourceId, MenuItem[] items) {
        super(context, resourceId, items);
        this.layoutId = resourceId;
        this.hostContext = context;
        this.items = items;
    }

    /**
     * Reuses the row handed back by the list when there is one, gets its holder, fills it for this
     * position and returns it. A new row is built only when no view is offered for reuse.
     */
    @Override
    public View getView(int position, View _convertView, ViewGroup parent) {
        // A null value means the list has no row to recycle, so one is inflated below.
        View row = _convertView;
        // Set in both branches below before it is read, so it is never null after the if/else.
        ViewHolder holder = null;

        if (row == null) {
            // hostContext must be an Activity: the cast sits outside the try, so any other Context
            // throws ClassCastException to the caller.
            LayoutInflater inflater = ((Activity) this.hostContext).getLayoutInflater();
            // Passing parent with false takes layout params from the list without attaching the
            // row; the list attaches it itself, and AdapterView rejects addView.
            row = inflater.inflate(this.layoutId, parent, false);

            // init view holder
            holder = new ViewHolder();
            // These lookups run only for freshly inflated rows, and their results are reused
            // through the tag for every later bind of the row.
            holder.title1 = (TextView) row.findViewById(R.id.txtTitle1);
            holder.title2 = (TextView) row.findViewById(R.id.txtTitle2);
            holder.icon = (ImageView) row.findViewById(R.id.iconMenu1);


            // Storing the holder here is what lets the recycled-row branch read it back with
            // getTag.
            row.setTag(holder);

        } else {
            // Rows offered for reuse were built by this method, so their tag is the ViewHolder set
            // above.
            holder = (ViewHolder) row.getTag();
        }


        // Catches every exception from binding, such as a null title, an out-of-range position or
        // a missing view, so a bad row is logged instead of ending the app.
        try {
            // Compares the host's package name with a fixed string; only an exact match shows the
            // item's own content.
            if (hostContext.getPackageName().equals("com.noftastudio.tujuh.bisabahasainggris")) {
                // expected package: render the menu item
                MenuItem item = items[position];
                // Leading and trailing spaces are trimmed before the title is parsed as HTML, so
                // "<b>Hello</b> " shows as bold "Hello"; a null title throws and is caught below.
                holder.title1.setText(Html.fromHtml(item.title.trim()));
                holder.title2.setText(Html.fromHtml(item.subtitle.trim()));
                // Uses the same position as the item, so position 3 takes iconIds[3]; position 10
                // takes backgroundIds[10], which is submenu2.
                holder.icon.setImageResource(iconIds[position]);
                holder.icon.setBackgroundResource(backgroundIds[position]);
            } else {
                // any other package: show placeholder texts only
                holder.title1.setText(hostContext.getResources().getString(R.string.e1));
                // This branch sets only the two texts, so the icon and background stay as they
                // were: a recycled row keeps its old ones and a new row shows the layout's
                // defaults.
                holder.title2.setText(hostContext.getResources().getString(R.string.e2));
            }

        } catch (Exception ex) {
            // Prints the error and goes on; the row keeps whatever fields were set before the
            // failing step.
            ex.printStackTrace();
        }

        // Returned on every path, including after a caught exception, so the list always gets a
        // view for the position.
        return row;
    }
}
