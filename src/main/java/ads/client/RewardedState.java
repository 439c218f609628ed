package ads.client;

import android.os.Bundle;

/** The rewarded ad's state, read from the root's store view (RewardedProviderFactory builds one per call). */
public final class RewardedState implements Callback3<Bundle> {
    public final StoreView storeView;

    public RewardedState(StoreView storeView) {
        this.storeView = storeView;
    }

    /** As a request signal: the store view (a clock) names no value for the signal bundle, so it adds none. */
    @Override
    public final void onResult(Bundle bundle) {
    }
}
