/*
 * Stand-in for the mobile ads SDK's InterstitialAd under the name c.b.b.a.a.AdHelper; its
 * delegate.load(request) loads.
 */
package c.b.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class AdHelper extends InterstitialAd {
    public final AdHelper delegate = this;

    public AdHelper(Context context) {
        super(context);
    }

    public void load(com.google.android.gms.ads.AdRequest request) {
        loadAd(request);
    }
}
