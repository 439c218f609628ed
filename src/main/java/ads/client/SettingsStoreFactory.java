package ads.client;

/** Builds the SettingsStore on the request's settings. */
public final class SettingsStoreFactory implements Factory<SettingsStore> {
    public final PlaceholderHolder3 holder;
    public final Provider2<AdSettings> settingsProvider;

    public SettingsStoreFactory(PlaceholderHolder3 holder, Provider2<AdSettings> settingsProvider) {
        this.holder = holder;
        this.settingsProvider = settingsProvider;
    }

    public static SettingsStoreFactory create(PlaceholderHolder3 holder, Provider2<AdSettings> settingsProvider) {
        return new SettingsStoreFactory(holder, settingsProvider);
    }

    @Override
    public final SettingsStore get() {
        return new SettingsStore(settingsProvider.get());
    }
}
