package sdk.client.services.core.security.util;

import android.os.Build;

/** Which platform release this runs on. */
public final class PlatformVersion {

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
