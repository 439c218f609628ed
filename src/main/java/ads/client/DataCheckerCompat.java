/*
 * Defaults for older platform levels: the data check always answers ENUM_FAILURE, and
 * applyCutoutMode leaves the activity untouched until a level-specific subclass replaces them.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The platform checks that newer API levels answer (MobileDataChecker from 26, DisplayCutoutHelper
 * from 28); below those levels there is nothing to ask.
 */
public abstract class DataCheckerCompat {
    /** Whether mobile data is on: the platform can't tell before API 26, so the check fails. */
    public CheckResult checkDataEnabled(Context context, TelephonyManager telephonyManager) {
        return CheckResult.ENUM_FAILURE;
    }

    /** Lays the activity out around a display cutout; there is none before API 28. */
    public void applyCutoutMode(Activity activity) {
    }
}
