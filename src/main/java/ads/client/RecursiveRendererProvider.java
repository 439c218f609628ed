/*
 * Builds the renderer the same way as RecursiveRendererFactory but takes only the three providers
 * it needs; every get yields a new instance.
 */
package ads.client;

/** Builds the request's RecursiveRenderer from the providers' current values. */
public final class RecursiveRendererProvider implements Factory<RecursiveRenderer> {
    /**
     * The wildcard lets a provider of a CacheAdapter subtype be passed in.
     */
    public final Provider2<? extends CacheAdapter> metricsSinkProvider;
    public final Provider2<AdRequestConfig.Builder> requestConfigBuilderProvider;
    public final Provider2<SetModule> listenerModuleProvider;

    public RecursiveRendererProvider(Provider2<? extends CacheAdapter> metricsSinkProvider,
            Provider2<AdRequestConfig.Builder> requestConfigBuilderProvider, Provider2<SetModule> listenerModuleProvider) {
        this.metricsSinkProvider = metricsSinkProvider;
        this.requestConfigBuilderProvider = requestConfigBuilderProvider;
        this.listenerModuleProvider = listenerModuleProvider;
    }

    @Override
    public final RecursiveRenderer get() {
        // Each provider is read once per get, so a value that changes between calls is picked up
        // by the next renderer built.
        return new RecursiveRenderer(metricsSinkProvider.get(), requestConfigBuilderProvider.get(), listenerModuleProvider.get());
    }
}
