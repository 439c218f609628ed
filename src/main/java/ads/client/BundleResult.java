/*
 * Copies a held bundle into the signal bundle when called back.
 */
package ads.client;

import android.os.Bundle;

import androidx.annotation.Nullable;

/** The arguments bundle that a BundleResultProvider hands on, written into the request's signal bundle. */
public final class BundleResult implements Callback3<Bundle> {
    @Nullable public final Bundle bundle;

    public BundleResult(@Nullable Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void onResult(Bundle signals) {
        // A null bundle adds nothing; putAll overwrites any keys the signals already hold.
        if (bundle != null) {
            signals.putAll(bundle);
        }
    }
}
