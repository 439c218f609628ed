package ads.client;

/** Builds the ConfigLoader on the app's config source. */
public final class ConfigLoaderFactory implements Factory<ConfigLoader> {
    public final Provider2 configSourceProvider;

    public ConfigLoaderFactory(Provider2 configSourceProvider) {
        this.configSourceProvider = configSourceProvider;
    }

    public static ConfigLoaderFactory create(Provider2 configSourceProvider) {
        return new ConfigLoaderFactory(configSourceProvider);
    }

    @Override
    public final ConfigLoader get() {
        return new ConfigLoader(configSourceProvider.get());
    }
}
