package ads.client;

/**
 * Abstract factory for the ad objects; each subclass decides which concrete implementations these
 * methods return.
 */
public abstract class ComponentFactory2 {
  public abstract AdSessionBase createNativeAd(AdContext context, AdRequest request, NativeAdOptions options);

  public abstract Renderer createRenderer(AdContext context, AdRequest request, BackendModule module);

  public abstract RetryingTaskRunner createSession();

  public abstract ListenableFuture<AdPayload> createPayloadSource();

  public abstract ObjectPool<AdEvent> createEventSource();

  public abstract ListenerSetBroadcaster createTracker();
}
