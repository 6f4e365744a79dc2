/*
 * Stand-in for the mobile ads SDK's InterstitialAd under the name c.b.b.a.a.InterstitialAd.
 */
package c.b.b.a.a;

import android.content.Context;

public class InterstitialAd extends h {
    public InterstitialAd(Context context) {
        super(context);
    }
}
