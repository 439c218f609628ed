/*
 * Picks the banner's renderer entry anew on every get: the recursive one when the flag provider
 * yields true, the third-party one otherwise.
 */
package ads.client;

/**
 * The renderer the request's banner falls to under "RecursiveRendererSwitcher": the recursive
 * banner renderer while recursive rendering is on, else the third-party banner renderer.
 */
public final class RendererSwitcherFactory<AdT> implements Factory<AdapterEntry<AdT>> {
    public final Provider2<Boolean> recursiveEnabled;
    public final Provider2<? extends AdapterEntry> recursiveRenderer;
    public final Provider2<? extends AdapterEntry> thirdPartyRenderer;

    public RendererSwitcherFactory(Provider2<Boolean> recursiveEnabled, Provider2<? extends AdapterEntry> recursiveRenderer,
            Provider2<? extends AdapterEntry> thirdPartyRenderer) {
        this.recursiveEnabled = recursiveEnabled;
        this.recursiveRenderer = recursiveRenderer;
        this.thirdPartyRenderer = thirdPartyRenderer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final AdapterEntry<AdT> get() {
        // Boolean.TRUE.equals makes a null flag count as off, so only an explicit true picks the
        // recursive renderer; the provider that isn't picked is never asked.
        return Boolean.TRUE.equals(recursiveEnabled.get()) ? recursiveRenderer.get() : thirdPartyRenderer.get();
    }
}
