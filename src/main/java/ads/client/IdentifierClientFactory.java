package ads.client;

/**
 * Makes the request's identifier client, over the context its client config holds.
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
        return new IdentifierClient(clientConfig.get().context);
    }

    public static IdentifierClientFactory create(PlaceholderHolder3 module, Provider2<ClientConfig> clientConfig) {
        return new IdentifierClientFactory(module, clientConfig);
    }
}
