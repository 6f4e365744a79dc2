/*
 * Stand-in for the mobile ads SDK's AdRequest under the name app.vendor.mobile.ads.api.AdRequest;
 * data is the request that a load is given.
 */
package app.vendor.mobile.ads.api;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public final com.google.android.gms.ads.AdRequest data = this;

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
