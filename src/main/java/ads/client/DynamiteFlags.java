/*
 * Holds six values fixed at construction and copies them into a Bundle whenever onResult runs, so
 * one instance can fill any number of bundles.
 */
package ads.client;

import android.os.Bundle;

/**
 * What DynamiteFlagsProvider collects about the app and the ads module on its executor, written
 * into the request's signal bundle, one entry per value.
 */
public final class DynamiteFlags implements Callback3<Bundle> {
    public final boolean enabled;
    public final boolean liteSdk;
    public final String description;
    public final boolean tablet;
    public final int targetSdkVersion;
    public final int dynamiteVersion;

    public DynamiteFlags(boolean enabled, boolean liteSdk, String description, boolean tablet, int targetSdkVersion, int dynamiteVersion) {
        this.enabled = enabled;
        this.liteSdk = liteSdk;
        this.description = description;
        this.tablet = tablet;
        this.targetSdkVersion = targetSdkVersion;
        this.dynamiteVersion = dynamiteVersion;
    }

    @Override
    public final void onResult(Bundle bundle) {
        // Each field goes under its own key with a typed put. Calling this twice on one Bundle
        // just rewrites the same six keys with the same values.
        bundle.putBoolean("enabled", enabled);
        bundle.putBoolean("lite_sdk", liteSdk);
        bundle.putString("description", description);
        bundle.putBoolean("tablet", tablet);
        bundle.putInt("target_sdk_version", targetSdkVersion);
        bundle.putInt("dynamite_version", dynamiteVersion);
    }
}
