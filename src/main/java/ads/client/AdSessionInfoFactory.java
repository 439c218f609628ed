/*
 * Every get() opens a new session stamped with the current wall-clock time, so repeated calls can
 * give different start times for the same config.
 */
package ads.client;

/**
 * Starts the request's session, for the client config of its ad unit, now.
 */
public final class AdSessionInfoFactory implements Factory<AdSessionInfo> {
    public final PlaceholderHolder3 module;
    public final Provider2<ClientConfig> clientConfig;

    public AdSessionInfoFactory(PlaceholderHolder3 module, Provider2<ClientConfig> clientConfig) {
        this.module = module;
        this.clientConfig = clientConfig;
    }

    @Override
    public final AdSessionInfo get() {
        // The config is resolved before the clock is read.
        return new AdSessionInfo(clientConfig.get(), System.currentTimeMillis());
    }

    public static AdSessionInfoFactory create(PlaceholderHolder3 module, Provider2<ClientConfig> clientConfig) {
        return new AdSessionInfoFactory(module, clientConfig);
    }
}
