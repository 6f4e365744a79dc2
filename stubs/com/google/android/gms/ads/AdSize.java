/*
 * Stand-in for the mobile ads SDK's AdSize: a named banner size; g is the smart banner.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
    public static final AdSize g = SMART_BANNER;
}
