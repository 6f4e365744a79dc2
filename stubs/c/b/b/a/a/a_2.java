/*
 * Stand-in for the mobile ads SDK's AdListener under the name c.b.b.a.a.a_2: a() is called when the
 * ad is closed, d() when it has loaded.
 */
package c.b.b.a.a;

import com.google.android.gms.ads.AdListener;

public class a_2 extends AdListener {
    @Override
    public void onAdClosed() {
        a();
    }

    @Override
    public void onAdLoaded() {
        d();
    }

    public void a() {
    }

    public void d() {
    }
}
