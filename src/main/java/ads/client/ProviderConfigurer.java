/*
 * Message configurer that writes its stored ConnectionStatus into the appInfo field of each
 * SignalsMessage it is applied to, replacing any earlier value.
 */
package ads.client;

public final class ProviderConfigurer implements MessageConfigurer {
    public final ConnectionStatus config;

    public ProviderConfigurer(ConnectionStatus config) {
        this.config = config;
    }

    @Override
    public final void apply(SignalsMessage payload) {
        payload.appInfo = config;
    }
}
