/*
 * Builds the native request's renderer lookup from three name-keyed maps. get() reads the maps
 * once and returns a lambda. For a response's renderer name, the lambda checks the native map,
 * then the view-renderer map, then the first-party map, and takes the first hit.
 */
package ads.client;

import java.util.Map;

/**
 * The native request's renderer lookup: the waterfall asks it for the renderer that the response
 * names. Native and first-party renderers are used as they are; a view renderer's ad is listed in
 * an AdPayload. A name that no map holds renders nothing (null).
 */
public final class RendererSelectorFactory implements Factory<AdFetcher<AdPayload>> {
    public final Provider2<Map<String, AdapterEntry<AdPayload>>> nativeRenderersProvider;
    public final Provider2<Map<String, AdapterEntry<RenderedView>>> viewRenderersProvider;
    public final Provider2<Map<String, DirectRenderer<RenderedView>>> firstPartyRenderersProvider;
    public final Provider2 loadStateProvider;
    public final Provider2<ListenerAdapter> listenerAdapterProvider;

    public RendererSelectorFactory(Provider2<Map<String, AdapterEntry<AdPayload>>> nativeRenderersProvider,
                                   Provider2<Map<String, AdapterEntry<RenderedView>>> viewRenderersProvider,
                                   Provider2<Map<String, DirectRenderer<RenderedView>>> firstPartyRenderersProvider,
                                   Provider2 loadStateProvider, Provider2<ListenerAdapter> listenerAdapterProvider) {
        this.nativeRenderersProvider = nativeRenderersProvider;
        this.viewRenderersProvider = viewRenderersProvider;
        this.firstPartyRenderersProvider = firstPartyRenderersProvider;
        this.loadStateProvider = loadStateProvider;
        this.listenerAdapterProvider = listenerAdapterProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final AdFetcher<AdPayload> get() {
        // Each map provider is called once per get(), and the lambda captures the results.
        Map<String, AdapterEntry<AdPayload>> nativeRenderers = nativeRenderersProvider.get();
        Map<String, AdapterEntry<RenderedView>> viewRenderers = viewRenderersProvider.get();
        Map<String, DirectRenderer<RenderedView>> firstPartyRenderers = firstPartyRenderersProvider.get();
        // The maps are captured at get() time, so renderers bound after that are not seen by this
        // lookup.
        return (adType, name) -> {
            AdapterEntry<AdPayload> nativeRenderer = nativeRenderers.get(name);
            if (nativeRenderer != null) {
                // Native renderers already yield AdPayload and are returned unchanged. A name
                // present in both the native and the view maps resolves to the native renderer.
                return nativeRenderer;
            }
            AdapterEntry<RenderedView> viewRenderer = viewRenderers.get(name);
            if (viewRenderer != null) {
                // A view renderer yields RenderedView, so AdPayload.fromConfig wraps it to fit the
                // AdPayload-typed result.
                return AdPayload.fromConfig(viewRenderer);
            }
            // The first-party map's entry (FirstPartyRendererFactory's) renders the payload itself.
            return (AdapterEntry<AdPayload>) ((Map<String, ?>) firstPartyRenderers).get(name);
        };
    }
}
