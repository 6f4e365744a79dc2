/*
 * Stand-in for the mobile ads SDK's AdSize: a named banner size.
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Both sizes carry no dimensions here, unlike the SDK's.
     */
    public static final AdSize SMART_BANNER = new AdSize();
    public static final AdSize BANNER = new AdSize();
}
