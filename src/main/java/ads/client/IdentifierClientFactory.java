/*
 * Each get reads the client config afresh and builds a new IdentifierClient from its context and
 * its settings, which become the client's requestOptions.
 */
package ads.client;

/**
 * Makes the request's identifier client, over the context and options its client config holds.
 */
public final class IdentifierClientFactory implements Factory<IdentifierClient> {
    public final PlaceholderHolder3 module;
    public final Provider2<ClientConfig> clientConfig;

    public IdentifierClientFactory(PlaceholderHolder3 module, Provider2<ClientConfig> clientConfig) {
        this.module = module;
        this.clientConfig = clientConfig;
    }

    @Override
    public final IdentifierClient get() {
        ClientConfig config = clientConfig.get();
        // config.context and config.settings may be null, as the client's @Nullable fields allow.
        return new IdentifierClient(config.context, config.settings);
    }

    public static IdentifierClientFactory create(PlaceholderHolder3 module, Provider2<ClientConfig> clientConfig) {
        return new IdentifierClientFactory(module, clientConfig);
    }
}
