/*
 * Builds a new ConfiguredAdComponent on every get, taking the name, config and ad data from its
 * three providers at that moment. Nothing is cached, so each call queries all three providers
 * again and returns a distinct object.
 */
package ads.client;

public final class ConfiguredAdComponentFactory implements Factory {
    public final Provider2<String> stringProvider;
    public final Provider2<AdConfig> configProvider;
    public final Provider2<NativeAdData2> settingsProvider;

    public ConfiguredAdComponentFactory(Provider2<String> stringProvider, Provider2<AdConfig> configProvider, Provider2<NativeAdData2> settingsProvider) {
        this.stringProvider = stringProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // settingsProvider supplies the third argument, the ad data; the string goes to the name
        // and the config to the config.
        return new ConfiguredAdComponent(this.stringProvider.get(), this.configProvider.get(), this.settingsProvider.get());
    }

    /**
     * Static factory that behaves the same as the constructor.
     */
    public static ConfiguredAdComponentFactory create(Provider2<String> stringProvider, Provider2<AdConfig> configProvider, Provider2<NativeAdData2> settingsProvider) {
        return new ConfiguredAdComponentFactory(stringProvider, configProvider, settingsProvider);
    }
}
