package ads.client;

/** The rewarded ad's state, read from the root's store view (RewardedProviderFactory builds one per call). */
public final class RewardedState {
    public final StoreView storeView;

    public RewardedState(StoreView storeView) {
        this.storeView = storeView;
    }
}
