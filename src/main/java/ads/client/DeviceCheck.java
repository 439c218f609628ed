/*
 * isTablet reads the system-wide configuration, not an app context's, and masks its size bits:
 * large and extra-large screens pass, small and normal ones return false.
 */
package ads.client;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Checks on the device itself. */
public final class DeviceCheck {
    /** A tablet: a screen of size large or more. */
    public static boolean isTablet() {
        int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
