/*
 * Factory that builds a new NativeAdData on each get from a string, an AdAdapter and a
 * NativeAdData2, each read from its own provider.
 */
package ads.client;

public final class ProviderFactory2 implements Factory {
    public final Provider2<String> stringProvider;
    public final Provider2<AdAdapter> configProvider;
    public final Provider2<NativeAdData2> dataProvider;

    public ProviderFactory2(Provider2<String> stringProvider, Provider2<AdAdapter> configProvider, Provider2<NativeAdData2> dataProvider) {
        this.stringProvider = stringProvider;
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
    }

    public static ProviderFactory2 create(Provider2<String> stringProvider, Provider2<AdAdapter> configProvider, Provider2<NativeAdData2> dataProvider) {
        return new ProviderFactory2(stringProvider, configProvider, dataProvider);
    }

    @Override
    public final Object get() {
        // Each provider is read once per call, in constructor order.
        String rawString = stringProvider.get();
        AdAdapter config = configProvider.get();
        NativeAdData2 data = dataProvider.get();
        return new NativeAdData(rawString, config, data);
    }
}
