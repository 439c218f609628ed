/*
 * One-entry cache keyed by application context identity. A call with the same application context
 * as the last one returns the stored answer; any other context recomputes it and replaces the
 * entry.
 */
package security.context;

import sdk.client.services.core.security.util.PlatformVersion;

import android.content.Context;

/**
 * Determines whether the current application runs as an Instant App, caching the result per application context.
 */
public class InstantAppDetector {

    public static Context lastContext;
    public static Boolean lastResult;

    public static synchronized boolean isInstantApp2(Context context) {
        Context actualContext = context.getApplicationContext();

        if (lastContext != null && lastResult != null && lastContext == actualContext) {
            return lastResult.booleanValue();
        }
        lastResult = null;
        // From Android O the PackageManager answers directly. Earlier releases are judged by
        // whether the caller's class loader can load the instant-apps runtime class.
        if (PlatformVersion.isAtLeastO()) {
            lastResult = actualContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader()
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                lastResult = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                lastResult = Boolean.FALSE;
            }
        }
        lastContext = actualContext;
        return lastResult.booleanValue();
    }
}
