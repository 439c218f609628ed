/*
 * Builds a new ConfigStore over the provided context on each get(), with no record applied. The
 * server config provider is stored but never called here.
 */
package ads.client;

import android.content.Context;

/**
 * The ad's config store over the application context, a new one on each get(). The store starts
 * with no record: nothing in the ad's graph applies one, so the server config provider it is given
 * is only held.
 */
public final class ConfigStoreFactory implements Factory<ConfigStore> {
    public final Provider2<Context> contextProvider;
    /**
     * Kept only to satisfy the factory's signature; get() never reads it.
     */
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
        // Each call asks the context provider again and wraps the result in a new holder, so
        // stores never share state.
        return new ConfigStore(new AppContextHolder(contextProvider.get()));
    }
}
