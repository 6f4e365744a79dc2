package app.listeners;

import android.content.Context;

import com.noftastudio.tujuh.bisabahasainggris.R;

/**
 * Adapter for the second Hafalan menu: MenuAdapter01's rows with the menu02 icon.
 */
public class MenuAdapter02 extends MenuAdapter01 {
    /**
     * Same rows and background as MenuAdapter01. Only the icon changes to menu02.
     */
    public MenuAdapter02(Context context, int layoutResId, MenuItem[] items) {
        super(context, layoutResId, items, R.drawable.menu02, R.drawable.background_rounded_submenu8);
    }
}
