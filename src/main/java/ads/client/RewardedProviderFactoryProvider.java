package ads.client;

public final class RewardedProviderFactoryProvider implements Factory {
  public final Provider2<CacheAdapter> firstProvider;

  public final Provider2<StoreView> secondProvider;

  public RewardedProviderFactoryProvider(Provider2<CacheAdapter> firstProvider,
      Provider2<StoreView> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    // Resolves both providers on every get, the CacheAdapter first, and builds a new factory from
    // them.
    return new RewardedProviderFactory(firstProvider.get(), secondProvider.get());
  }

  public static RewardedProviderFactoryProvider create(Provider2<CacheAdapter> firstProvider,
      Provider2<StoreView> secondProvider) {
    return new RewardedProviderFactoryProvider(firstProvider, secondProvider);
  }
}
