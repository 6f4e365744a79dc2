/*
 * Stand-in for the mobile ads SDK's AdListener under the name
 * lib.ads.base.event.callback.AdEventCallback.
 */
package lib.ads.base.event.callback;

import com.google.android.gms.ads.AdListener;

public class AdEventCallback extends AdListener {
    public void onAdOpened() {
    }
}
