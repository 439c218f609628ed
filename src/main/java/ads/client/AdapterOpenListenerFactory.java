package ads.client;

/**
 * Binds the ad listener adapter, as the AdOpenListener, to the executor the ad listener module gives.
 */
public final class AdapterOpenListenerFactory implements Factory<ValueExecutor<AdOpenListener>> {
    public final AdListenerModule module;
    public final Provider2<AdListenerAdapter> adListenerAdapterProvider;

    public AdapterOpenListenerFactory(AdListenerModule module, Provider2<AdListenerAdapter> adListenerAdapterProvider) {
        this.module = module;
        this.adListenerAdapterProvider = adListenerAdapterProvider;
    }

    public static AdapterOpenListenerFactory create(AdListenerModule module, Provider2<AdListenerAdapter> adListenerAdapterProvider) {
        return new AdapterOpenListenerFactory(module, adListenerAdapterProvider);
    }

    @Override
    public final ValueExecutor<AdOpenListener> get() {
        return new ValueExecutor<AdOpenListener>(adListenerAdapterProvider.get(), module.executor);
    }
}
