/*
 * Stand-in for the mobile ads SDK's AdListener under the name app.ads.AdEventListener.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class AdEventListener extends AdListener {
}
