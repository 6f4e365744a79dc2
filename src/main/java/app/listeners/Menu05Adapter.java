/*
 * Fills each list row with a menu entry, reusing recycled rows through a holder of cached views
 * kept in the row's tag. getView inflates or reuses the row, then binds text and images inside a
 * try block. When the running package name matches the literal, the row shows the item's title and
 * subtitle parsed as HTML, plus the icon and background for its position. Otherwise both text
 * views show two fixed string resources instead. The two static arrays are indexed by the same row
 * position as items.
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

public class Menu05Adapter extends ArrayAdapter<MenuItem> {

    public Context context;
    public int layoutId;
    /**
     * This is the same array handed to the superclass; getView indexes it directly by row
     * position.
     */
    public MenuItem[] items = null;

    public Menu05Adapter(Context context, int layoutID, MenuItem[] objects) {
        super(context, layoutID, objects);
        layoutId = layoutID;
        this.context = context;
        items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ViewHolder holder;

        // Only fresh rows pay for inflation and findViewById. The holder is stored as the tag so
        // the else branch can recover it when the list recycles this row.
        if (row == null) {
            // The context must be an Activity, or this cast throws outside the try block below.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.title1 = row.findViewById(R.id.txtTitle1);
            holder.title2 = row.findViewById(R.id.txtTitle2);
            holder.icon = row.findViewById(R.id.iconMenu1);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        // Any exception while binding, such as a position past the end of an array, is printed and
        // swallowed. The row is still returned with whatever was set before the failure.
        try {
            // Item data shows only when the running package name equals this literal. Any other
            // package gets the two fixed strings, and the icon stays as it was, whether from a
            // recycled row or from the layout.
            if (context.getPackageName().equals("com.noftastudio.tujuh.bisabahasainggris")) {
                MenuItem item = items[position];
                // Trim runs before HTML parsing, so leading or trailing whitespace never reaches
                // the text view.
                holder.title1.setText(Html.fromHtml(item.title.trim()));
                holder.title2.setText(Html.fromHtml(item.subtitle.trim()));
                // Icon and background use the same position as the item, so row 5 shows items[5]
                // with menuIcons[5] and menuBackgrounds[5].
                holder.icon.setImageResource(menuIcons[position]);
                holder.icon.setBackgroundResource(menuBackgrounds[position]);
            } else {
                holder.title1.setText(context.getResources().getString(R.string.e1));
                holder.title2.setText(context.getResources().getString(R.string.e2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return row;
    }

    /**
     * Caches the three views of a row so that binding a recycled row skips findViewById.
     */
    static class ViewHolder {
        public TextView title1;
        public TextView title2;
        public ImageView icon;

        public ViewHolder() {}
    }

    /**
     * Thirty-seven entries, all the same drawable, looked up by row position.
     */
    public static int menuIcons[] = {
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05,
            R.drawable.menu05
    };

    /**
     * Thirty-three entries, all the same drawable, looked up by row position after the icon has
     * already been set.
     */
    public static int menuBackgrounds[] = {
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
