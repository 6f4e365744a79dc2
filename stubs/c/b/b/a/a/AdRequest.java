/*
 * Stand-in for the mobile ads SDK's AdRequest under the name c.b.b.a.a.AdRequest.
 */
package c.b.b.a.a;

public class AdRequest extends app.vendor.mobile.ads.api.AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }

        public AdRequest a() {
            return build();
        }
    }

    public static class a_2 extends Builder {
    }

    public static class AdRequestBuilder extends Builder {
    }
}
