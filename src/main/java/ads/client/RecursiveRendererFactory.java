/*
 * Each get builds a new RecursiveRenderer, so two calls return distinct holders even when every
 * provider returns the same objects.
 */
package ads.client;

/**
 * Makes the interstitial's RecursiveRenderer from the root's metrics sink, the request's config builder
 * and its listener module; the custom renderer module takes no part in it.
 */
public final class RecursiveRendererFactory implements Factory<RecursiveRenderer> {
    /**
     * The wildcard accepts a provider of any CacheAdapter subtype; its value is widened when
     * passed on.
     */
    public final Provider2<? extends CacheAdapter> metricsSinkProvider;
    public final Provider2<AdRequestConfig.Builder> requestConfigProvider;
    public final Provider2<CustomRendererModule> customRendererModuleProvider;
    public final Provider2<SetModule> listenerModuleProvider;

    public RecursiveRendererFactory(Provider2<? extends CacheAdapter> metricsSinkProvider, Provider2<AdRequestConfig.Builder> requestConfigProvider,
            Provider2<CustomRendererModule> customRendererModuleProvider, Provider2<SetModule> listenerModuleProvider) {
        this.metricsSinkProvider = metricsSinkProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.customRendererModuleProvider = customRendererModuleProvider;
        this.listenerModuleProvider = listenerModuleProvider;
    }

    @Override
    public final RecursiveRenderer get() {
        // The argument order follows RecursiveRenderer's constructor: metrics sink, config
        // builder, listener module.
        return new RecursiveRenderer(metricsSinkProvider.get(), requestConfigProvider.get(), listenerModuleProvider.get());
    }
}
