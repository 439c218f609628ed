/*
 * Builds a new NativeAdData on every get call by reading each of three providers once. The
 * providers are passed in as a string, an adapter and a settings value, and are stored for later
 * calls.
 */
package ads.client;

public final class ProviderBundleFactory implements Factory {
    public final Provider2<AdAdapter> configProvider;
    public final Provider2<NativeAdData2> settingsProvider;
    public final Provider2<String> stringProvider;

    public ProviderBundleFactory(Provider2<String> stringProvider, Provider2<AdAdapter> configProvider, Provider2<NativeAdData2> settingsProvider) {
        this.stringProvider = stringProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Arguments go to NativeAdData in string, adapter, settings order, and that order must
        // match its constructor.
        return new NativeAdData(this.stringProvider.get(), this.configProvider.get(), this.settingsProvider.get());
    }

    /**
     * Static shortcut that only forwards to the constructor.
     */
    public static ProviderBundleFactory create(Provider2<String> stringProvider, Provider2<AdAdapter> configProvider, Provider2<NativeAdData2> settingsProvider) {
        return new ProviderBundleFactory(stringProvider, configProvider, settingsProvider);
    }
}
