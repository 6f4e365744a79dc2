/*
 * Stand-in for the mobile ads SDK's AdSize under the name c.b.b.a.a.AdSize; g is the smart banner.
 */
package c.b.b.a.a;

public class AdSize extends com.google.android.gms.ads.AdSize {
    public static final AdSize g = new AdSize();
}
