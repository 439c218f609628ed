/*
 * Compares Build.VERSION.SDK_INT with fixed API levels; every method is a greater-or-equal test.
 */
package sdk.client.services.core.security.util;

import android.os.Build;

/** Which platform release this runs on. */
public final class PlatformVersion {

    public static boolean isAtLeastJellyBeanMr1() {
        // True on API level 17 or newer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isAtLeastJellyBeanMr2() {
        // True on API level 18 or newer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /** A web view's page can be drawn to a bitmap (the Chromium web view, from KitKat). */
    public static boolean isFeatureSupported() {
        // True on API level 19 or newer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * A window placed off the screen is restricted here (from Android 12), so the 1x1 off-screen
     * popup is not shown.
     */
    public static boolean isFeatureRestricted() {
        // True on API level 31 or newer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isAtLeastO() {
        // True on API level 26 or newer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
