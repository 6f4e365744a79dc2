/*
 * Stand-in for the mobile ads SDK's InterstitialAd under the name c.b.b.a.a.h: a(id) sets the unit
 * id, a() tells if it is ready, a(listener) sets the listener, and its a.a(request) loads and a.b()
 * shows.
 */
package c.b.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class h extends InterstitialAd {
    public final h a = this;

    public h(Context context) {
        super(context);
    }

    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public boolean a() {
        return isLoaded();
    }

    public void a(AdListener listener) {
        setAdListener(listener);
    }

    public void b() {
        show();
    }
}
