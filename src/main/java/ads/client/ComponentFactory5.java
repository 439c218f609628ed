package ads.client;

public final class ComponentFactory5 implements Factory {
    public final Provider2<String> stringProvider;
    public final Provider2<AdConfig> configProvider;
    public final Provider2<NativeAdData2> settingsProvider;

    public ComponentFactory5(Provider2<String> stringProvider, Provider2<AdConfig> configProvider, Provider2<NativeAdData2> settingsProvider) {
        this.stringProvider = stringProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new ConfiguredAdComponent(this.stringProvider.get(), this.configProvider.get(), this.settingsProvider.get());
    }

    /**
     * Static factory that behaves the same as the constructor.
     */
    public static ComponentFactory5 create(Provider2<String> stringProvider, Provider2<AdConfig> configProvider, Provider2<NativeAdData2> settingsProvider) {
        return new ComponentFactory5(stringProvider, configProvider, settingsProvider);
    }
}
