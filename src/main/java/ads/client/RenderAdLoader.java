/*
 * Renders through a custom renderer in a two-step handshake. A listener token and a RenderCallback
 * refer to each other, and the token is bound into a NativeAdBinding with the ad's body and base
 * URL. The scheduler then runs the CUSTOM_RENDER_SYN step on the executor by handing that binding
 * to the renderer, and waits for CUSTOM_RENDER_ACK, completing through the CompletionSource.
 * render dereferences renderer and adResponse.ad directly, so canRender must hold first.
 */
package ads.client;

import androidx.annotation.Nullable;

/**
 * Loads an ad by handing it to a custom renderer and waiting for the renderer's acknowledgement.
 */
public final class RenderAdLoader<AdT> implements AdapterEntry<AdT> {
  public final ConfigChain scheduler;
  public final CacheAdapter executor;
  @Nullable public final VideoEventListenerApi renderer;
  public final AdLoaderDelegate<AdT> adLoader;

  public RenderAdLoader(
      ConfigChain scheduler,
      CacheAdapter executor,
      @Nullable VideoEventListenerApi renderer,
      AdLoaderDelegate<AdT> adLoader) {
    this.scheduler = scheduler;
    this.executor = executor;
    this.renderer = renderer;
    this.adLoader = adLoader;
  }

  @Override
  public ListenableFuture<AdT> render(RenderRequest request, AdResponse adResponse) {
    CompletionSource callback = new CompletionSource();
    ForwardingViewListener token = new ForwardingViewListener();
    RenderCallback forwardingViewListener =
        new RenderCallback(this, callback, request, adResponse, token);
    // The token is created before the callback that needs it, so the delegate is bound here, after
    // both exist.
    token.setDelegate(forwardingViewListener);
    NativeAdBinding event =
        new NativeAdBinding(token, adResponse.ad.body, adResponse.ad.baseUrl);
    return scheduler
        .beginStep(ComponentType.CUSTOM_RENDER_SYN)
        .call(() -> renderer.setVideoEventListener(event), executor)
        .expect(ComponentType.CUSTOM_RENDER_ACK)
        .withCallback(callback)
        .start();
  }

  @Override
  public boolean canRender(RenderRequest unusedRequest, AdResponse adResponse) {
    // Requires a renderer, an ad and a base URL, all of which render reads.
    return renderer != null && adResponse.ad != null && adResponse.ad.baseUrl != null;
  }

  /** Returns the loader's delegate. */
  public static AdLoaderDelegate getAdLoader(RenderAdLoader loader) { return loader.adLoader; }
}
