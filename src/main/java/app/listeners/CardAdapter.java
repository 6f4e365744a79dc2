/*
 * Supplies the card views for a list of MenuItem entries, filling each card's title, subtitle,
 * icon image and background from parallel arrays indexed by list position. The list widget calls
 * getView for each visible row; getView either inflates the layout given to the constructor or
 * reuses a recycled view, and caches that view's child widgets in a ViewHolder stored as its tag.
 * The real item text and images are bound only when the running package name matches the one
 * checked in getView; otherwise two string resources are shown instead. Any exception while
 * binding is printed and the view is still returned.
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

public class CardAdapter extends ArrayAdapter<MenuItem> {

    /**
     * Used both to get the layout inflater, which requires it to be an Activity, and to read the
     * package name and string resources during binding.
     */
    public Context context;


    /**
     * Background drawables looked up by list position, not by any field of MenuItem, so position n
     * always gets entry n; the nine submenu backgrounds repeat in order, so positions 0 and 9 get
     * the same drawable. Shared and mutable because it is static and public.
     */
    static public int[] backgroundIcons = new int[]{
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

    /**
     * Icon images looked up by list position in the same way as backgroundIcons; it has eight
     * entries, so only positions 0 to 7 have an icon here.
     */
    static public int[] hafalanIcons = new int[]{
            R.drawable.hafalan_77,
            R.drawable.hafalan_78,
            R.drawable.hafalan_79,
            R.drawable.hafalan_80,
            R.drawable.hafalan_81,
            R.drawable.hafalan_82,
            R.drawable.hafalan_83,
            R.drawable.hafalan_84,
    };

    /**
     * Same array passed to the superclass, kept so getView can index it directly by position
     * instead of calling getItem.
     */
    public MenuItem items[] = null;
    /**
     * Layout resource that each new row is inflated from; it must contain views with the ids
     * txtTitle1, txtTitle2 and iconMenu1, otherwise the holder fields are null and binding fails
     * inside the try block.
     */
    public int layoutId;

    /**
     * Passes the layout id and items to ArrayAdapter, so the row count reported to the list comes
     * from _items, and keeps its own references for use in getView.
     */
    public CardAdapter(Context c, int rId, MenuItem[] _items) {
        super(c, rId, _items);
        layoutId = rId;
        context = c;
        items = _items;
    }

    /**
     * Caches the three child views of one row so that a recycled row is bound without repeating
     * findViewById.
     */
    static class ViewHolder {
        public TextView title;
        public TextView subtitle;
        public ImageView icon;

        /**
         * The fields are filled in by getView right after inflation, not here.
         */
        public ViewHolder() {}
    }

    /**
     * Builds or reuses one row and binds the item at position to it; position is used as the same
     * index into items, hafalanIcons and backgroundIcons.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // A null convertView means the list has no recycled row to offer, so a new one is inflated
        // and its holder created; otherwise the holder set as the tag on the earlier call is read
        // back.
        if (view == null) {
            // This cast is outside the try block, so a context that is not an Activity makes the
            // ClassCastException reach the caller.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // Passing false attaches no view to the parent here, while the parent still supplies
            // layout parameters; the list adds the returned view itself.
            view = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) view.findViewById(R.id.txtTitle1);
            holder.subtitle = (TextView) view.findViewById(R.id.txtTitle2);
            holder.icon = (ImageView) view.findViewById(R.id.iconMenu1);
            // Storing the holder as the tag is what lets the else branch below cast getTag back to
            // ViewHolder on later calls.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Each binding step runs inside this block, so a failure at any step, such as a null title
        // or a position past the end of an icon array, is printed and the row is returned with
        // only the steps before it applied.
        try {
            // Under any other package name only placeholder texts are shown
            if (context.getPackageName().equals("com.noftastudio.tujuh.bisabahasainggris")) {
                // The item is read directly from the array by position, so position must be below
                // items.length.
                MenuItem item = items[position];
                // Text is trimmed and then parsed as HTML, so tags inside the title and subtitle
                // show as formatting rather than literal markup.
                holder.title.setText(Html.fromHtml(item.title.trim()));
                holder.subtitle.setText(Html.fromHtml(item.subtitle.trim()));
                // Example: at position 3 the icon is hafalanIcons[3] and the background is
                // backgroundIcons[3]; at position 8 the icon lookup throws, so the text is set but
                // the icon and background are left as they were.
                holder.icon.setImageResource(hafalanIcons[position]);
                holder.icon.setBackgroundResource(backgroundIcons[position]);
            } else {
                // Only the two texts are replaced in this branch; the icon is not touched, so a
                // recycled row keeps whatever image it last showed.
                holder.title.setText(context.getResources().getString(R.string.e1));
                holder.subtitle.setText(context.getResources().getString(R.string.e2));
            }

        } catch (Exception e) {
            // The exception is only printed, not rethrown, so the list keeps drawing the remaining
            // rows.
            e.printStackTrace();
        }

        // The same view is returned whether or not binding succeeded, which keeps the list from
        // receiving a null row.
        return view;
    }
}
