/*
 * Supplies the rows of a list from an array of MenuItem objects, one row per position, using a
 * layout with two text views and an icon. Each row is inflated once and afterwards recycled, with
 * its child views cached in a ViewHolder stored as the row's tag so later calls skip the view
 * lookups. Row text comes from the item at the same position, while the icon and its background
 * come from two static drawable tables indexed by that same position. A package-name check chooses
 * between item data and two fixed string resources.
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

public class WordListAdapter extends ArrayAdapter<MenuItem> {
    /**
     * Icon drawables in row order, 75 of them, so imageIds[0] is kosakata_01 and imageIds[74] is
     * kosakata_75; a position of 75 or more has no icon and throws at the lookup in getView.
     */
    public static int[] imageIds = {R.drawable.kosakata_01, R.drawable.kosakata_02, R.drawable.kosakata_03,
            R.drawable.kosakata_04, R.drawable.kosakata_05, R.drawable.kosakata_06, R.drawable.kosakata_07,
            R.drawable.kosakata_08, R.drawable.kosakata_09, R.drawable.kosakata_10, R.drawable.kosakata_11,
            R.drawable.kosakata_12, R.drawable.kosakata_13, R.drawable.kosakata_14, R.drawable.kosakata_15,
            R.drawable.kosakata_16, R.drawable.kosakata_17, R.drawable.kosakata_18, R.drawable.kosakata_19,
            R.drawable.kosakata_20, R.drawable.kosakata_21, R.drawable.kosakata_22, R.drawable.kosakata_23,
            R.drawable.kosakata_24, R.drawable.kosakata_25, R.drawable.kosakata_26, R.drawable.kosakata_27,
            R.drawable.kosakata_28, R.drawable.kosakata_29, R.drawable.kosakata_30, R.drawable.kosakata_31,
            R.drawable.kosakata_32, R.drawable.kosakata_33, R.drawable.kosakata_34, R.drawable.kosakata_35,
            R.drawable.kosakata_36, R.drawable.kosakata_37, R.drawable.kosakata_38, R.drawable.kosakata_39,
            R.drawable.kosakata_40, R.drawable.kosakata_41, R.drawable.kosakata_42, R.drawable.kosakata_43,
            R.drawable.kosakata_44, R.drawable.kosakata_45, R.drawable.kosakata_46, R.drawable.kosakata_47,
            R.drawable.kosakata_48, R.drawable.kosakata_49, R.drawable.kosakata_50, R.drawable.kosakata_51,
            R.drawable.kosakata_52, R.drawable.kosakata_53, R.drawable.kosakata_54, R.drawable.kosakata_55,
            R.drawable.kosakata_56, R.drawable.kosakata_57, R.drawable.kosakata_58, R.drawable.kosakata_59,
            R.drawable.kosakata_60, R.drawable.kosakata_61, R.drawable.kosakata_62, R.drawable.kosakata_63,
            R.drawable.kosakata_64, R.drawable.kosakata_65, R.drawable.kosakata_66, R.drawable.kosakata_67,
            R.drawable.kosakata_68, R.drawable.kosakata_69, R.drawable.kosakata_70, R.drawable.kosakata_71,
            R.drawable.kosakata_72, R.drawable.kosakata_73, R.drawable.kosakata_74, R.drawable.kosakata_75};
    /**
     * Background shapes cycling through the nine rounded submenu drawables in order, so position p
     * uses submenu((p mod 9) + 1): position 0 gets submenu1, position 8 submenu9 and position 9
     * submenu1 again. The table is longer than imageIds, so imageIds sets the usable position
     * limit.
     */
    public static int[] backgroundIds = {R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
            R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4,
            R.drawable.background_rounded_submenu5, R.drawable.background_rounded_submenu6,
            R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1,
            R.drawable.background_rounded_submenu2, R.drawable.background_rounded_submenu3,
            R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
            R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu9,
            R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
            R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4,
            R.drawable.background_rounded_submenu5, R.drawable.background_rounded_submenu6,
            R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1,
            R.drawable.background_rounded_submenu2, R.drawable.background_rounded_submenu3,
            R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
            R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu9,
            R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
            R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4,
            R.drawable.background_rounded_submenu5, R.drawable.background_rounded_submenu6,
            R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1,
            R.drawable.background_rounded_submenu2, R.drawable.background_rounded_submenu3,
            R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
            R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu9,
            R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
            R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4,
            R.drawable.background_rounded_submenu5, R.drawable.background_rounded_submenu6,
            R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1,
            R.drawable.background_rounded_submenu2, R.drawable.background_rounded_submenu3,
            R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
            R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu9,
            R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
            R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4,
            R.drawable.background_rounded_submenu5, R.drawable.background_rounded_submenu6,
            R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1,
            R.drawable.background_rounded_submenu2, R.drawable.background_rounded_submenu3,
            R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
            R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu9,
            R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
            R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4,
            R.drawable.background_rounded_submenu5, R.drawable.background_rounded_submenu6,
            R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1,
            R.drawable.background_rounded_submenu2, R.drawable.background_rounded_submenu3,
            R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
            R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu9,
            R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
            R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4,
            R.drawable.background_rounded_submenu5, R.drawable.background_rounded_submenu6,
            R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1,
            R.drawable.background_rounded_submenu2, R.drawable.background_rounded_submenu3,
            R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
            R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu9,
            R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
            R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4,
            R.drawable.background_rounded_submenu5, R.drawable.background_rounded_submenu6,
            R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1,
            R.drawable.background_rounded_submenu2, R.drawable.background_rounded_submenu3,
            R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
            R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu9,
            R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
            R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4,
            R.drawable.background_rounded_submenu5, R.drawable.background_rounded_submenu6,
            R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu9, R.drawable.background_rounded_submenu1,
            R.drawable.background_rounded_submenu2, R.drawable.background_rounded_submenu3,
            R.drawable.background_rounded_submenu4, R.drawable.background_rounded_submenu5,
            R.drawable.background_rounded_submenu6, R.drawable.background_rounded_submenu7,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu9,
            R.drawable.background_rounded_submenu1, R.drawable.background_rounded_submenu2,
            R.drawable.background_rounded_submenu3, R.drawable.background_rounded_submenu4,
            R.drawable.background_rounded_submenu5, R.drawable.background_rounded_submenu6,
            R.drawable.background_rounded_submenu7, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu9};
    /**
     * Must be an Activity, since getView casts it to one to reach the layout inflater.
     */
    public Context context;
    /**
     * Layout resource inflated for each new row; it has to contain views with the ids txtTitle1,
     * txtTitle2 and iconMenu1, or the holder fields end up null.
     */
    public int layoutId;
    /**
     * The same array handed to ArrayAdapter, kept here so getView can read title and subtitle
     * directly by position.
     */
    public MenuItem[] items = null;

    /**
     * Caches a row's three child views so a recycled row is filled without searching its view tree
     * again; one instance lives in each row's tag for as long as the row exists.
     */
    static class ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView subtitleView;

        public ViewHolder() {}
    }

    /**
     * ArrayAdapter receives the items too, so its count, and with it the positions passed to
     * getView, follow items.length.
     */
    public WordListAdapter(Context context, int layoutId, MenuItem[] items) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
        this.context = context;
        this.items = items;
    }

    /**
     * Called by the list for each visible position; convertView is a row that scrolled off screen
     * and can be reused, or null when a new one is needed.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View row = convertView;
        // Only a freshly inflated row gets a new holder; a recycled row already carries one in its
        // tag from an earlier pass through this branch.
        if (row == null) {
            // Passing parent with attachToRoot false applies the layout's own size parameters
            // while leaving the list in charge of adding the row.
            row = ((Activity) this.context).getLayoutInflater().inflate(this.layoutId, parent, false);
            holder = new ViewHolder();
            holder.titleView = (TextView) row.findViewById(R.id.txtTitle1);
            holder.subtitleView = (TextView) row.findViewById(R.id.txtTitle2);
            holder.iconView = (ImageView) row.findViewById(R.id.iconMenu1);
            row.setTag(holder);
        } else {
            // The cast holds for rows this adapter made, since each is tagged right after
            // inflation and before it is first returned.
            holder = (ViewHolder) row.getTag();
        }
        // Any exception while filling the row, such as a null title or a position past the icon
        // table, is caught so the row is still returned, keeping whatever text and images it
        // already had.
        try {
            // Real content is shown only under the expected package name
            if (this.context.getPackageName().equals("com.noftastudio.tujuh.bisabahasainggris")) {
                // Items and images share the position index, so item k is shown beside icon
                // kosakata_(k+1); an items array longer than 75 entries runs past imageIds.
                MenuItem item = this.items[position];
                // Title and subtitle are trimmed and then parsed as HTML, so markup such as bold
                // tags in the item text shows as styling and entities such as &amp; become plain
                // characters.
                holder.titleView.setText(Html.fromHtml(item.title.trim()));
                holder.subtitleView.setText(Html.fromHtml(item.subtitle.trim()));
                // The picture is set as the image and the rounded shape as the view's background,
                // so the shape shows behind the picture.
                holder.iconView.setImageResource(imageIds[position]);
                holder.iconView.setBackgroundResource(backgroundIds[position]);
            } else {
                // This branch sets only the two texts from string resources e1 and e2, leaving the
                // icon as the layout defines it.
                holder.titleView.setText(this.context.getResources().getString(R.string.e1));
                holder.subtitleView.setText(this.context.getResources().getString(R.string.e2));
            }
        } catch (Exception ex) {
            // The failure only goes to the log; nothing is reported to the user or to the list.
            ex.printStackTrace();
        }
        // The row is returned even after a caught failure, so the list still receives a view for
        // this position.
        return row;
    }
}
