/*
 * A static-only utility: the private constructor blocks instances, and getRemoteContext asks the
 * given Context for the host package's context with no flags.
 */
package ads.common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import app.signature.internal.BaseServiceClient;

/**
 * The host package's context (its resources and data, not its code), as Api17Compat reads the user
 * agent through it.
 */
public final class RemoteContextProvider {
    private RemoteContextProvider() {}

    /** Null when the host package is not installed or its context can't be made. */
    @Nullable
    public static Context getRemoteContext(Context context) {
        try {
            // Only NameNotFoundException is caught; any other exception reaches the caller.
            return context.createPackageContext(BaseServiceClient.HOST_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
