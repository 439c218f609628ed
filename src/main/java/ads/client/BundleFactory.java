/*
 * Provides the request's extras straight from the config on each get, with no copy or default.
 */
package ads.client;

import android.os.Bundle;

import javax.annotation.Nullable;

/** Gives the request's extras Bundle (may be null: BundleResultProvider takes a null one). */
public final class BundleFactory implements Factory<Bundle> {
    public final AdRequestConfig config;

    public BundleFactory(AdRequestConfig config) {
        this.config = config;
    }

    public static BundleFactory create(AdRequestConfig config) {
        return new BundleFactory(config);
    }

    @Override
    @Nullable
    public final Bundle get() {
        // Whatever getExtras returns is passed on, null included.
        return config.getExtras();
    }
}
