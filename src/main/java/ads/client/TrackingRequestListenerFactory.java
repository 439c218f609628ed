package ads.client;

/**
 * Registers the tracking session as a request listener, run on the shared background executor. The module
 * argument only selects the binding.
 */
public final class TrackingRequestListenerFactory implements Factory {
  public final Provider2<AdEventTracker> sessionProvider;

  public TrackingRequestListenerFactory(Marker2 module, Provider2<AdEventTracker> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static TrackingRequestListenerFactory create(Marker2 module, Provider2<AdEventTracker> sessionProvider) {
    return new TrackingRequestListenerFactory(module, sessionProvider);
  }

  @Override
  public final Object get() {
    ValueExecutor holder = new ValueExecutor<>(sessionProvider.get(), Singletons.backgroundExecutor);
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
