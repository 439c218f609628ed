package ads.client;

/**
 * Binds the ad listener adapter, as the AdCloseListener, to the executor the ad listener module gives.
 */
public final class AdapterCloseListenerFactory implements Factory<ValueExecutor<AdCloseListener>> {
    public final AdListenerModule module;
    public final Provider2<AdListenerAdapter> adListenerAdapterProvider;

    public AdapterCloseListenerFactory(AdListenerModule module, Provider2<AdListenerAdapter> adListenerAdapterProvider) {
        this.module = module;
        this.adListenerAdapterProvider = adListenerAdapterProvider;
    }

    public static AdapterCloseListenerFactory create(AdListenerModule module, Provider2<AdListenerAdapter> adListenerAdapterProvider) {
        return new AdapterCloseListenerFactory(module, adListenerAdapterProvider);
    }

    @Override
    public final ValueExecutor<AdCloseListener> get() {
        return new ValueExecutor<AdCloseListener>(adListenerAdapterProvider.get(), module.executor);
    }
}
