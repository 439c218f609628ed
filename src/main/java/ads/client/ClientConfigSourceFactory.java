/*
 * Factory that wraps the ClientConfig2 from its provider in a new ClientConfigSource each time get
 * is called.
 */
package ads.client;


public final class ClientConfigSourceFactory implements Factory<ClientConfigSource> {
    public final Provider2<ClientConfig2> source;

    public ClientConfigSourceFactory(Provider2<ClientConfig2> provider) {
        this.source = provider;
    }

    @Override
    public final ClientConfigSource get() {
        return new ClientConfigSource(source.get());
    }

    public static ClientConfigSourceFactory create(Provider2<ClientConfig2> provider) {
        return new ClientConfigSourceFactory(provider);
    }
}
