/*
 * Static helpers with no state; each check reads the device through the given context at call
 * time.
 */
package ads.client;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks of the device's state, read through a context. */
public final class ContextChecks {

    /** Whether the device runs in safe mode (the package manager's answer; false without one). */
    public static boolean isSafe(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm != null && pm.isSafeMode();
    }
}
