/*
 * Produces a new RewardedAdConfig on each get call, wrapping whatever loader the provider returns
 * at that moment.
 */
package ads.client;

/** Builds the rewarded graph's RewardedAdConfig over the root's real-time-bidding adapter loader. */
public final class RewardedAdConfigFactory implements Factory<RewardedAdConfig> {
    /**
     * The wildcard lets a provider of any AdapterLoader subtype be bound here, because
     * RewardedAdConfig needs only the interface.
     */
    public final Provider2<? extends AdapterLoader<MediationAdapter, AdapterListener>> adapterLoaderProvider;

    public RewardedAdConfigFactory(Provider2<? extends AdapterLoader<MediationAdapter, AdapterListener>> adapterLoaderProvider) {
        this.adapterLoaderProvider = adapterLoaderProvider;
    }

    /**
     * Static counterpart of the constructor; nothing is resolved until get runs.
     */
    public static RewardedAdConfigFactory create(Provider2<? extends AdapterLoader<MediationAdapter, AdapterListener>> adapterLoaderProvider) {
        return new RewardedAdConfigFactory(adapterLoaderProvider);
    }

    @Override
    public final RewardedAdConfig get() {
        return new RewardedAdConfig(adapterLoaderProvider.get());
    }
}
