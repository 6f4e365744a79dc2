/*
 * Stand-in for the mobile ads SDK's banner AdView under the name app.vendor.mobile.ads.api.AdView.
 */
package app.vendor.mobile.ads.api;

import android.content.Context;

public class AdView extends com.google.android.gms.ads.AdView {
    public AdView(Context context) {
        super(context);
    }
}
