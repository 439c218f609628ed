package ads.client;

import android.content.Context;

/**
 * The ad's config store over the application context, a new one on each get(). The server config
 * provider is kept for the store's record, which the ad's reporter applies once it has one; the
 * store starts empty.
 */
public final class ConfigStoreFactory implements Factory<ConfigStore> {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdServerConfig> serverConfigProvider;

    public ConfigStoreFactory(Provider2<Context> contextProvider, Provider2<AdServerConfig> serverConfigProvider) {
        this.contextProvider = contextProvider;
        this.serverConfigProvider = serverConfigProvider;
    }

    public static ConfigStoreFactory create(Provider2<Context> contextProvider, Provider2<AdServerConfig> serverConfigProvider) {
        return new ConfigStoreFactory(contextProvider, serverConfigProvider);
    }

    @Override
    public final ConfigStore get() {
        return new ConfigStore(new AppContextHolder(contextProvider.get()));
    }
}
