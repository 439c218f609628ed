/*
 * Each get call builds a fresh AdapterBackedAdLoader for rewarded ads from the task graph, an
 * executor, the rewarded adapter config and the rewarded ad factory, keeping no state between
 * calls.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The rewarded graph's "RtbRendererRewarded": renders a response through the bidding adapter that
 * it names (AdapterBackedAdLoader), over the rewarded adapters (RewardedAdConfig) and their
 * AdLoader (RewardedAdFactory), on the task graph and the executor.
 */
public final class RtbRewardedRendererProvider implements Factory<AdapterEntry<LoadedRewardedAd>> {
    public final Provider2<ConfigChain> taskGraphProvider;
    /**
     * Raw provider type, so get casts its value to Executor; any other value fails there with a
     * ClassCastException.
     */
    public final Provider2 executorProvider;
    public final Provider2<RewardedAdFactory> rewardedAdFactoryProvider;
    public final Provider2<RewardedAdConfig> rewardedAdConfigProvider;

    public RtbRewardedRendererProvider(Provider2<ConfigChain> taskGraphProvider, Provider2 executorProvider,
            Provider2<RewardedAdFactory> rewardedAdFactoryProvider, Provider2<RewardedAdConfig> rewardedAdConfigProvider) {
        this.taskGraphProvider = taskGraphProvider;
        this.executorProvider = executorProvider;
        this.rewardedAdFactoryProvider = rewardedAdFactoryProvider;
        this.rewardedAdConfigProvider = rewardedAdConfigProvider;
    }

    @Override
    public final AdapterEntry<LoadedRewardedAd> get() {
        // The root's executor is a plain Executor: the adapter's work runs on a service over it.
        Executor executor = (Executor) executorProvider.get();
        // An executor that is not already a CacheAdapter goes through Singletons.create, so the
        // loader is always handed a CacheAdapter.
        return new AdapterBackedAdLoader<>(taskGraphProvider.get(),
                executor instanceof CacheAdapter ? (CacheAdapter) executor : Singletons.create(executor),
                rewardedAdConfigProvider.get(), rewardedAdFactoryProvider.get());
    }
}
