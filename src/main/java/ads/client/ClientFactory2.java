/*
 * Factory that, on each get call, asks the provider for a ClientConfig and returns its storage
 * field, failing with the given message when that field is null. The PlaceholderHolder3 argument
 * is accepted but not kept.
 */
package ads.client;

public final class ClientFactory2 implements Factory {

    public final Provider2<ClientConfig> provider;

    public ClientFactory2(PlaceholderHolder3 placeholderHolder3, Provider2<ClientConfig> provider2) {
        this.provider = provider2;
    }

    public static ClientFactory2 create(PlaceholderHolder3 placeholderHolder3, Provider2<ClientConfig> provider2) {
        return new ClientFactory2(placeholderHolder3, provider2);
    }

    @Override
    public final Object get() {
        ClientConfig2 protocol = this.provider.get().storage;
        Preconditions.checkNotNull(protocol, "Cannot return null from a non-@Nullable @Provides method");
        return protocol;
    }
}
