package ads.client;

import android.os.Bundle;

import androidx.annotation.Nullable;

/** The arguments bundle that a BundleResultProvider hands on. */
public final class BundleResult {
    @Nullable public final Bundle bundle;

    public BundleResult(@Nullable Bundle bundle) {
        this.bundle = bundle;
    }
}
