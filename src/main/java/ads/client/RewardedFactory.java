/*
 * Creates a new RewardedProviderFactory on each get call from a CacheAdapter and a StoreView, each
 * taken from its provider.
 */
package ads.client;

/**
 * Builds the signal source RewardedProviderFactory on the background executor and the store view
 * the app component hands over.
 */
public final class RewardedFactory implements Factory<RewardedProviderFactory> {
    /**
     * The CacheAdapter this provider yields becomes the first argument of RewardedProviderFactory.
     */
    public final Provider2<CacheAdapter> executorProvider;
    public final Provider2<StoreView> storeViewProvider;

    public RewardedFactory(Provider2<CacheAdapter> executorProvider, Provider2<StoreView> storeViewProvider) {
        this.executorProvider = executorProvider;
        this.storeViewProvider = storeViewProvider;
    }

    /**
     * Static counterpart of the constructor; nothing is resolved until get runs.
     */
    public static RewardedFactory create(Provider2<CacheAdapter> executorProvider, Provider2<StoreView> storeViewProvider) {
        return new RewardedFactory(executorProvider, storeViewProvider);
    }

    @Override
    public final RewardedProviderFactory get() {
        return new RewardedProviderFactory(executorProvider.get(), storeViewProvider.get());
    }
}
