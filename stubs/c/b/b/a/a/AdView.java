/*
 * Stand-in for the mobile ads SDK's banner AdView under the name c.b.b.a.a.AdView.
 */
package c.b.b.a.a;

import android.content.Context;

public class AdView extends com.google.android.gms.ads.AdView {
    public AdView(Context context) {
        super(context);
    }

    public void a(com.google.android.gms.ads.AdRequest request) {
        loadAd(request);
    }
}
