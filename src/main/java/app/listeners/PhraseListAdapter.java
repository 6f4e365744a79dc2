/*
 * Binds each WordEntry to a recycled or newly inflated row. The three TextViews are kept in a
 * ViewHolder stored as the row's tag, so a reused row skips the findViewById lookups.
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
 * Adapter for a lesson list. Each row shows an entry's number, its English and its Indonesian.
 */
public class PhraseListAdapter extends ArrayAdapter<WordEntry> {
    public Context context;
    public int layoutResId;
    public WordEntry[] items = null;

    public PhraseListAdapter(Context context, int layoutResId, WordEntry[] items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The cast requires the adapter's context to be an Activity, since any other Context
            // throws ClassCastException here.
            convertView = ((Activity) context).getLayoutInflater().inflate(layoutResId, parent, false);
            holder = new ViewHolder();
            holder.number = convertView.findViewById(R.id.txtNumber);
            holder.english = convertView.findViewById(R.id.txtEnglish);
            holder.indonesian = convertView.findViewById(R.id.txtIndonesian);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // pos indexes items directly with no offset, while the speak-on-click listeners subtract
        // one from the list position because their row 0 is a header.
        WordEntry item = items[pos];
        holder.number.setText(item.number);
        holder.english.setText(item.english);
        holder.indonesian.setText(item.indonesian);
        // The same view comes back whether it is new or recycled, with all three fields
        // overwritten so that no stale text from an earlier row remains.
        return convertView;
    }

    static class ViewHolder {
        public TextView number;
        public TextView english;
        public TextView indonesian;

        public ViewHolder() {}
    }
}
