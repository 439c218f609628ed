package ads.common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import app.signature.internal.BaseServiceClient;

/**
 * The host package's context, through which this code reads what the host keeps for every app (its
 * stored user agent).
 */
public final class RemoteContextProvider {
    private RemoteContextProvider() {}

    /** Null when the host package is not installed or its context can't be made. */
    @Nullable
    public static Context getRemoteContext(Context context) {
        try {
            return context.createPackageContext(BaseServiceClient.HOST_PACKAGE, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException | SecurityException e) {
            return null;
        }
    }
}
