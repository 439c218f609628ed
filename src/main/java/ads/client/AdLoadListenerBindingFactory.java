/*
 * Builds the ad-load listener binding that pairs an OmSessionTracker with the shared background
 * executor. get() pulls the tracker from its provider and passes it to the static create, which
 * callers that already hold a tracker can call directly.
 */
package ads.client;

public final class AdLoadListenerBindingFactory implements Factory {
  public final ConfigModule module;
  public final Provider2<OmSessionTracker> trackerProvider;

  public AdLoadListenerBindingFactory(ConfigModule module, Provider2<OmSessionTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  public static ValueExecutor<AdLoadListener> create(
      ConfigModule module,
      OmSessionTracker omSessionTracker) {
    ValueExecutor<AdLoadListener> result =
        new ValueExecutor<>(omSessionTracker, Singletons.backgroundExecutor);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public Object get() {
    return create(
        module,
        trackerProvider.get());
  }
}
