package ads.client;

/**
 * Binds the ad listener adapter, as the AdLeftApplicationListener, to the executor the ad listener module gives.
 */
public final class AdapterLeftApplicationListenerFactory implements Factory<ValueExecutor<AdLeftApplicationListener>> {
    public final AdListenerModule module;
    public final Provider2<AdListenerAdapter> adListenerAdapterProvider;

    public AdapterLeftApplicationListenerFactory(AdListenerModule module, Provider2<AdListenerAdapter> adListenerAdapterProvider) {
        this.module = module;
        this.adListenerAdapterProvider = adListenerAdapterProvider;
    }

    public static AdapterLeftApplicationListenerFactory create(AdListenerModule module, Provider2<AdListenerAdapter> adListenerAdapterProvider) {
        return new AdapterLeftApplicationListenerFactory(module, adListenerAdapterProvider);
    }

    @Override
    public final ValueExecutor<AdLeftApplicationListener> get() {
        return new ValueExecutor<AdLeftApplicationListener>(adListenerAdapterProvider.get(), module.executor);
    }
}
