/*
 * Implements a Bundle callback whose result handler does nothing; the StoreView it holds is never
 * read.
 */
package ads.client;

import android.os.Bundle;

/**
 * The rewarded ad's state, read from the root's store view (RewardedProviderFactory builds one per
 * call), as one of the request's signals: the store view holds no value to write into the bundle.
 */
public final class RewardedState implements Callback3<Bundle> {
    public final StoreView storeView;

    public RewardedState(StoreView storeView) {
        this.storeView = storeView;
    }

    /**
     * Leaves the bundle unchanged and touches neither the bundle nor storeView.
     */
    @Override
    public final void onResult(Bundle bundle) {
    }
}
