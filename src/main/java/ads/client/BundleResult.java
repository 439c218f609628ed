package ads.client;

import android.os.Bundle;

import androidx.annotation.Nullable;

/** The arguments bundle that a BundleResultProvider hands on. */
public final class BundleResult implements Callback3<Bundle> {
    @Nullable public final Bundle bundle;

    public BundleResult(@Nullable Bundle bundle) {
        this.bundle = bundle;
    }

    /** Puts the arguments into the request's signal bundle (none when there are none). */
    @Override
    public void onResult(Bundle result) {
        if (bundle != null) {
            result.putAll(bundle);
        }
    }
}
