/*
 * Abstract factory whose subclasses build ad components: native ads and renderers from a context
 * and request, plus a retrying runner, a payload future, an event pool and a listener broadcaster.
 */
package ads.client;

public abstract class ComponentFactory2 {
  public abstract AdSessionBase createNativeAd(AdContext context, KeyHolder2 request, NativeAdOptions options);

  public abstract BaseRecord createRenderer(AdContext context, KeyHolder2 request, BackendModule module);

  public abstract RetryingTaskRunner createSession();

  public abstract ListenableFuture<AdPayload> createPayloadSource();

  public abstract ObjectPool<AdEvent> createEventSource();

  public abstract ListenerSetBroadcaster createTracker();
}
