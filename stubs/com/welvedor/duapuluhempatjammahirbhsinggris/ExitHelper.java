/*
 * Stand-in for the ad service's back-press hook, which every screen calls in onBackPressed under one
 * of these names before it closes. Ads are not rebuilt here, so each call does nothing.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

public final class ExitHelper {
    public static void onExit() {
    }

    public static void exit() {
    }

    public static void handleExit() {
    }

    public static void show() {
    }

    public static void handleBack() {
    }

    public static void onBack() {
    }

    public static void beforeExit() {
    }

    public static void handleBackPressed() {
    }

    public static void showExit() {
    }

    public static void confirmExit() {
    }

    public static void onActivityExit() {
    }
}
