/*
 * An abstract request component: subclasses supply the child component builders, the load listener
 * dispatcher, the banner future and the renderer registry, while the concrete methods give
 * defaults. getAdListener reports to whatever getFailureListeners returns, and createFetcher turns
 * this request's own banner future into a fetcher for a waterfall.
 */
package ads.client;

import java.util.HashSet;

/**
 * The banner request component (AdComponentImpl is the graph's own): its rendered banner, the
 * dispatcher of its load listeners and the child components that show the ad. A banner's child
 * is the request's ScopedBindings, made for an ad's context (AdContext: the render request, the
 * response and the adapter) and the module of the view it is shown in (ConfigModule).
 */
public abstract class AdConfigs {
    public abstract ScopedBindings bannerAdComponent(AdContext requestModule, ConfigModule bannerModule);

    public abstract FullscreenAdComponent fullscreenAdComponent(AdContext requestModule, FullscreenModule fullscreenModule);

    public abstract LoadListenerDispatcher getLoadListenerDispatcher();

    /** The banner, rendered and ready to show; it fails with an ErrorCodeException's code. */
    public abstract ListenableFuture<ConfigEntry> getBannerAdResult();

    /** The request's banner renderers, looked up by the names an ad response gives. */
    public abstract AdFetcher<BannerAd> getBannerRendererRegistry();

    /** The bindings of one banner of this request, rendered in the module's view. */
    public ScopedBindings createBindings(AdContext context, ConfigModule module) {
        // Every set and the click broadcaster start empty and the last argument is null, so these
        // bindings reach no listener unless a subclass overrides this method.
        return new BannerBindings(context, module, new HashSet<>(), new HashSet<>(), new HashSet<>(), new AdClickBroadcaster(new HashSet<>()), null);
    }

    /** The request's failure listeners; none unless the request component has a set module. */
    public ListenerSetBroadcaster getFailureListeners() {
        // A new empty broadcaster on each call; overriding this changes who hears a failed load.
        return new ListenerSetBroadcaster(new HashSet<>());
    }

    /** The listener a failed banner load is told to: each of the request's failure listeners hears its code. */
    public final AdLoadListener3 getAdListener() {
        return ComponentBase.failureListener(getFailureListeners());
    }

    /**
     * This request's banner as the fetcher a waterfall falls back on: whatever renderer name it is
     * asked for, the entry renders the banner this request yields.
     */
    public AdFetcher<ConfigEntry> createFetcher() {
        // Both fetcher arguments are ignored, so every call yields an entry that behaves the same
        // way.
        return (otherAdTypes, tagForChildDirectedTreatment) -> new AdapterEntry<ConfigEntry>() {
            @Override
            public ListenableFuture<ConfigEntry> render(RenderRequest request, AdResponse response) {
                // Ignores the request and response, and returns whatever getBannerAdResult gives.
                return getBannerAdResult();
            }

            @Override
            public boolean canRender(RenderRequest request, AdResponse response) {
                // Any non-null response is accepted; only a null one is refused.
                return response != null;
            }
        };
    }

    /** The custom-rendered ad of this request, whose renderer reports through the bridge. */
    public HtmlView create(AdContext context, WebViewBridge bridge) {
        return new HtmlView(context, bridge);
    }
}
