/*
 * Stand-in for the mobile ads SDK's AdSize under the name app.vendor.mobile.ads.api.AdSize.
 */
package app.vendor.mobile.ads.api;

public class AdSize extends com.google.android.gms.ads.AdSize {
    public static final AdSize BANNER_SIZE = new AdSize();
}
