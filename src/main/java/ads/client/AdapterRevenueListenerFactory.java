package ads.client;

/**
 * Binds the ad listener adapter, as the AdRevenueListener, to the executor the ad listener module gives.
 */
public final class AdapterRevenueListenerFactory implements Factory<ValueExecutor<AdRevenueListener>> {
    public final AdListenerModule module;
    public final Provider2<AdListenerAdapter> adListenerAdapterProvider;

    public AdapterRevenueListenerFactory(AdListenerModule module, Provider2<AdListenerAdapter> adListenerAdapterProvider) {
        this.module = module;
        this.adListenerAdapterProvider = adListenerAdapterProvider;
    }

    public static AdapterRevenueListenerFactory create(AdListenerModule module, Provider2<AdListenerAdapter> adListenerAdapterProvider) {
        return new AdapterRevenueListenerFactory(module, adListenerAdapterProvider);
    }

    @Override
    public final ValueExecutor<AdRevenueListener> get() {
        return new ValueExecutor<AdRevenueListener>(adListenerAdapterProvider.get(), module.executor);
    }
}
