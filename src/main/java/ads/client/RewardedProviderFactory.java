/*
 * Each getStateStore call submits a task on the cache adapter. The task builds a new RewardedState
 * from the store view.
 */
package ads.client;

/** Supplies a {@link RewardedState} built on the cache adapter. */
public final class RewardedProviderFactory implements StateSource<RewardedState> {
  public final CacheAdapter chProvider;
  public final StoreView dvProvider;

  public RewardedProviderFactory(
      CacheAdapter chProvider,
      StoreView dvProvider) {
    this.chProvider = chProvider;
    this.dvProvider = dvProvider;
  }

  @Override
  public ListenableFuture<RewardedState> getStateStore() {
    return this.chProvider.submit(
        () -> new RewardedState(dvProvider));
  }
}
