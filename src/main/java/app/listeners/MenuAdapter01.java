/*
 * Fills each row of a menu list from a MenuItem array and reuses recycled row views through a
 * ViewHolder stored as the view's tag. Titles and subtitles are trimmed and rendered as HTML. The
 * icon image and its background are fixed for the whole adapter by the constructor: the short
 * constructor defaults to menu01 on background_rounded_submenu8, and subclasses such as
 * MenuAdapter02 pass their own pair.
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
 * Adapter for the first Hafalan menu. Each row shows a title, a subtitle and the menu's icon on
 * its background, as MenuAdapter03 does.
 */
public class MenuAdapter01 extends ArrayAdapter<MenuItem> {
    public Context context;
    public int layoutResId;
    public MenuItem[] items = null;
    /**
     * These drawable resource ids are applied to every row alike, so all rows of one menu show the
     * same icon.
     */
    public int icon;
    public int background;

    public MenuAdapter01(Context context, int layoutResId, MenuItem[] items) {
        this(context, layoutResId, items, R.drawable.menu01, R.drawable.background_rounded_submenu8);
    }

    /**
     * For a menu that differs only in its icon and background.
     */
    public MenuAdapter01(Context context, int layoutResId, MenuItem[] items, int icon, int background) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
        this.icon = icon;
        this.background = background;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The cast requires the adapter's context to be an Activity, since any other Context
            // throws ClassCastException. attachToRoot is false because the list attaches the row
            // itself.
            convertView = ((Activity) context).getLayoutInflater().inflate(layoutResId, parent, false);
            holder = new ViewHolder();
            holder.title1 = convertView.findViewById(R.id.txtTitle1);
            holder.title2 = convertView.findViewById(R.id.txtTitle2);
            holder.icon = convertView.findViewById(R.id.iconMenu1);
            // Storing the holder as the tag lets later calls that receive this recycled view skip
            // the three findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // Under any other package name only placeholder texts are shown
            if (context.getPackageName().equals("com.noftastudio.tujuh.bisabahasainggris")) {
                MenuItem item = items[pos];
                // trim runs before Html.fromHtml, so surrounding whitespace is dropped and markup
                // in the title is rendered. A null title or subtitle throws here and is handled by
                // the catch below.
                holder.title1.setText(Html.fromHtml(item.title.trim()));
                holder.title2.setText(Html.fromHtml(item.subtitle.trim()));
                holder.icon.setImageResource(icon);
                holder.icon.setBackgroundResource(background);
            } else {
                holder.title1.setText(context.getResources().getString(R.string.e1));
                holder.title2.setText(context.getResources().getString(R.string.e2));
            }
        } catch (Exception e) {
            // Any failure while filling the row is only printed, and the row is still returned
            // with whatever it already showed.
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
