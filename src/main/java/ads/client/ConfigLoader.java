package ads.client;

/** Loads the request's config from the app's config source. */
public final class ConfigLoader {
    public final Object configSource;

    public ConfigLoader(Object configSource) {
        this.configSource = configSource;
    }
}
