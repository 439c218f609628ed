/*
 * Combines two inputs: a settings object that may be null and a connectivity checker that is asked
 * again on every call.
 */
package ads.client;

import androidx.annotation.Nullable;

/**
 * Decides whether a request preloads its next ad.
 */
public final class PreloadPolicy {
    public final ConnectivityChecker connectivityChecker;
    @Nullable
    public final Object preloadSettings;

    public PreloadPolicy(ConnectivityChecker connectivityChecker, @Nullable Object preloadSettings) {
        this.connectivityChecker = connectivityChecker;
        this.preloadSettings = preloadSettings;
    }

    /** The next ad is preloaded only while the device is online and the root's preload settings are given. */
    public final boolean shouldPreload() {
        // The null check comes first, so with no settings the checker is never consulted.
        return preloadSettings != null && connectivityChecker.isConnected();
    }
}
