package ads.client;

/**
 * Binds the ad listener adapter, as the AdImpressionListener, to the executor the ad listener module gives.
 */
public final class AdapterImpressionListenerFactory implements Factory<ValueExecutor<AdImpressionListener>> {
    public final AdListenerModule module;
    public final Provider2<AdListenerAdapter> adListenerAdapterProvider;

    public AdapterImpressionListenerFactory(AdListenerModule module, Provider2<AdListenerAdapter> adListenerAdapterProvider) {
        this.module = module;
        this.adListenerAdapterProvider = adListenerAdapterProvider;
    }

    public static AdapterImpressionListenerFactory create(AdListenerModule module, Provider2<AdListenerAdapter> adListenerAdapterProvider) {
        return new AdapterImpressionListenerFactory(module, adListenerAdapterProvider);
    }

    @Override
    public final ValueExecutor<AdImpressionListener> get() {
        return new ValueExecutor<AdImpressionListener>(adListenerAdapterProvider.get(), module.executor);
    }
}
