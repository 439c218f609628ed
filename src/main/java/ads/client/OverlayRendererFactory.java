/*
 * Supplies a new LoaderFactory3 on each get() call, built from the current values of four
 * providers: the app component, ad listener, request-config builder and set module. The factory
 * stores only the providers and re-queries each one per call.
 */
package ads.client;

public final class OverlayRendererFactory implements Factory {
    public final Provider2<AppComponent3> clientFactoryProvider;
    public final Provider2<AdListener> listenerProvider;
    public final Provider2<AdRequestConfig.Builder> builderProvider;
    public final Provider2<SetModule> configProvider;

    public OverlayRendererFactory(Provider2<AppComponent3> adClientFactory,
                                  Provider2<AdListener> adListener,
                                  Provider2<AdRequestConfig.Builder> builder,
                                  Provider2<SetModule> adConfig) {
        this.clientFactoryProvider = adClientFactory;
        this.listenerProvider = adListener;
        this.builderProvider = builder;
        this.configProvider = adConfig;
    }

    @Override
    public final Object get() {
        return new LoaderFactory3(clientFactoryProvider.get(), listenerProvider.get(),
                builderProvider.get(), configProvider.get());
    }
}
