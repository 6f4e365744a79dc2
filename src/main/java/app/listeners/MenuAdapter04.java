/*
 * Builds the rows of a menu list, each showing an HTML-formatted title and subtitle from a
 * MenuItem plus an icon and background picked from static arrays by the same position. getView
 * inflates a row only when no recycled view is passed in. It caches the three child views in a
 * ViewHolder stored as the row's tag, so recycled rows skip the view lookups. The context must be
 * an Activity, since its layout inflater is obtained by casting.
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

public class MenuAdapter04 extends ArrayAdapter<MenuItem> {
    public Context context;
    public int layoutResId;
    /**
     * Indexed by getView with the same position as icons04 and backgroundRes.
     */
    public MenuItem[] items = null;
    /**
     * Indexed by row position; it holds 33 entries of one drawable, so positions 0 to 32 have a
     * background.
     */
    public static int[] backgroundRes = {R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8,
            R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8, R.drawable.background_rounded_submenu8};
    /**
     * Holds 37 entries of one drawable, indexed by row position like backgroundRes.
     */
    public static int[] icons04 = {R.drawable.menu04, R.drawable.menu04, R.drawable.menu04, R.drawable.menu04, R.drawable.menu04,
            R.drawable.menu04, R.drawable.menu04, R.drawable.menu04, R.drawable.menu04, R.drawable.menu04,
            R.drawable.menu04, R.drawable.menu04, R.drawable.menu04, R.drawable.menu04, R.drawable.menu04,
            R.drawable.menu04, R.drawable.menu04, R.drawable.menu04, R.drawable.menu04, R.drawable.menu04,
            R.drawable.menu04, R.drawable.menu04, R.drawable.menu04, R.drawable.menu04, R.drawable.menu04,
            R.drawable.menu04, R.drawable.menu04, R.drawable.menu04, R.drawable.menu04, R.drawable.menu04,
            R.drawable.menu04, R.drawable.menu04, R.drawable.menu04, R.drawable.menu04, R.drawable.menu04,
            R.drawable.menu04, R.drawable.menu04};

    public MenuAdapter04(Context context, int layoutResId, MenuItem[] items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // This cast sits outside the try block, so a context that is not an Activity throws
            // ClassCastException to the caller.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutResId, parent, false);
            holder = new ViewHolder();
            holder.title1 = convertView.findViewById(R.id.txtTitle1);
            holder.title2 = convertView.findViewById(R.id.txtTitle2);
            holder.icon = convertView.findViewById(R.id.iconMenu1);
            // The else branch reads this tag back when the list hands in a recycled row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any exception while filling the row, such as a position beyond either array's length, is
        // caught and printed, and the row is still returned with whatever was set before the
        // throw.
        try {
            // Under any other package name only placeholder texts are shown
            if (context.getPackageName().equals("com.noftastudio.tujuh.bisabahasainggris")) {
                MenuItem item = items[pos];
                // Titles are trimmed before HTML parsing, so surrounding whitespace never shows; a
                // null title throws and ends in the catch.
                holder.title1.setText(Html.fromHtml(item.title.trim()));
                holder.title2.setText(Html.fromHtml(item.subtitle.trim()));
                holder.icon.setImageResource(icons04[pos]);
                holder.icon.setBackgroundResource(backgroundRes[pos]);
            } else {
                holder.title1.setText(context.getResources().getString(R.string.e1));
                holder.title2.setText(context.getResources().getString(R.string.e2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    static class ViewHolder {
        public TextView title1;
        public TextView title2;
        public ImageView icon;

        public ViewHolder() {}
    }
}
