/*
 * Two static checks that return false instead of throwing when the context gives no info or no
 * service.
 */
package sdk.client.services.core.security.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Flags of the app and the device, read through a context. */
public final class ContextFlags {

    /** Whether the app itself (the context's package) is enabled. */
    public static boolean isEnabled(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // Missing application info counts as disabled.
        return info != null && info.enabled;
    }

    /** Whether the device is secured by a lock (a PIN, pattern or password). */
    public static boolean isSecure(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing keyguard service counts as not secure.
        return keyguard != null && keyguard.isKeyguardSecure();
    }
}
