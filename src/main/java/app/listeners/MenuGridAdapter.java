/*
 * Fills each row of the main menu list with the title of the matching MenuEntry, and inflates a
 * row layout only when the list offers no recycled view to reuse.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.noftastudio.tujuh.bisabahasainggris.R;

/**
 * Adapter for the main menu. Each row shows the name of a course section.
 */
public class MenuGridAdapter extends ArrayAdapter<MenuEntry> {
    public Context context;
    public int layoutResId;
    public MenuEntry[] items = null;

    public MenuGridAdapter(Context context, int layoutResId, MenuEntry[] items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((Activity) context).getLayoutInflater().inflate(layoutResId, parent, false);
        }
        // Unlike the holder-based adapters, this looks up the TextView on every call, whether the
        // row is new or recycled.
        TextView title = convertView.findViewById(R.id.txtTitle1);
        title.setText(items[pos].title);
        return convertView;
    }
}
