/*
 * Stand-in for the mobile ads SDK's InterstitialAd under the name app.vendor.mobile.ads.api.AdHelper;
 * its client.loadAd(request) loads.
 */
package app.vendor.mobile.ads.api;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class AdHelper extends InterstitialAd {
    public final AdHelper client = this;

    public AdHelper(Context context) {
        super(context);
    }
}
