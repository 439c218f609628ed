/*
 * Each get reads all four providers and returns a new RecursiveNativeRenderer; no instance is
 * reused between calls.
 */
package ads.client;

/** Builds the RecursiveNativeRenderer. */
public final class RecursiveNativeRendererFactory implements Factory<RecursiveNativeRenderer> {
    /**
     * A raw Provider2, since the renderer takes its adapter creator as a plain Object; the result
     * of get needs no cast.
     */
    public final Provider2 adapterCreatorProvider;
    public final Provider2<AdListener> listenerProvider;
    public final Provider2<AdRequestConfig.Builder> optionsProvider;
    public final Provider2<SetModule> listenerModuleProvider;

    public RecursiveNativeRendererFactory(Provider2 adapterCreatorProvider, Provider2<AdListener> listenerProvider,
                                          Provider2<AdRequestConfig.Builder> optionsProvider,
                                          Provider2<SetModule> listenerModuleProvider) {
        this.adapterCreatorProvider = adapterCreatorProvider;
        this.listenerProvider = listenerProvider;
        this.optionsProvider = optionsProvider;
        this.listenerModuleProvider = listenerModuleProvider;
    }

    @Override
    public final RecursiveNativeRenderer get() {
        // Providers are read in the constructor's parameter order: adapter creator, listener,
        // options, listener module.
        return new RecursiveNativeRenderer(adapterCreatorProvider.get(), listenerProvider.get(), optionsProvider.get(),
                listenerModuleProvider.get());
    }
}
