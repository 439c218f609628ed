/*
 * An AdapterEntry that declines every response and, if render is called anyway, returns an
 * already-failed future instead of throwing.
 */
package ads.client;

/**
 * The native request's recursive renderer ("RecursiveRendererNative"): it holds what a nested
 * native request would be built from (the root's adapter creator, the listener, the request
 * options and the listener module). It is given no request builder to build that request with,
 * so it takes no response (canRender is false) and a render asked of it fails with code 0.
 */
public final class RecursiveNativeRenderer implements AdapterEntry<AdPayload> {
    /**
     * Typed as Object, so any adapter creator the graph supplies fits without a cast.
     */
    public final Object adapterCreator;
    public final AdListener listener;
    public final AdRequestConfig.Builder options;
    public final SetModule listenerModule;

    public RecursiveNativeRenderer(Object adapterCreator, AdListener listener, AdRequestConfig.Builder options,
                                   SetModule listenerModule) {
        this.adapterCreator = adapterCreator;
        this.listener = listener;
        this.options = options;
        this.listenerModule = listenerModule;
    }

    @Override
    public final boolean canRender(RenderRequest request, AdResponse response) {
        // Always false, so a caller that checks canRender first never reaches render.
        return false;
    }

    @Override
    public final ListenableFuture<AdPayload> render(RenderRequest request, AdResponse response) {
        // The failure is carried by the future rather than thrown, so a caller sees it when it
        // reads or listens to the result, with error code 0.
        return Futures.immediateFailedFuture(new ErrorCodeException("No nested request for a recursive native render.", 0));
    }
}
