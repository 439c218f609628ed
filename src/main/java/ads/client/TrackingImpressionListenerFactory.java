/*
 * Binds the request's AdEventTracker as the impression listener. The constructor and create keep
 * only the session provider.
 */
package ads.client;

/**
 * Registers the tracking session as a impression listener, run on the shared background executor. The module
 * argument only selects the binding.
 */
public final class TrackingImpressionListenerFactory implements Factory {
  public final Provider2<AdEventTracker> sessionProvider;

  public TrackingImpressionListenerFactory(Marker2 module, Provider2<AdEventTracker> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static TrackingImpressionListenerFactory create(Marker2 module, Provider2<AdEventTracker> sessionProvider) {
    return new TrackingImpressionListenerFactory(module, sessionProvider);
  }

  @Override
  public final Object get() {
    // A fresh pairing on each get: the session is whatever the provider returns at that moment,
    // and the executor is the one static instance.
    ValueExecutor holder = new ValueExecutor<>(sessionProvider.get(), Singletons.backgroundExecutor);
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
