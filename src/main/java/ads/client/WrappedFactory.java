/*
 * Injection factory that wraps the ClientConfig2 from its provider in a new WrappedClientConfig on
 * every get(); create is a static shorthand for the constructor.
 */
package ads.client;

public final class WrappedFactory implements Factory {
    public final Provider2<ClientConfig2> configProvider;

    public WrappedFactory(Provider2<ClientConfig2> configProvider) {
        this.configProvider = configProvider;
    }

    public static WrappedFactory create(Provider2<ClientConfig2> configProvider) {
        return new WrappedFactory(configProvider);
    }

    @Override
    public final Object get() {
        return new WrappedClientConfig(this.configProvider.get());
    }
}
