/*
 * Factory that builds a new CacheAdapterClient around the provider's CacheAdapter on every get
 * call.
 */
package ads.client;

public final class CacheAdapterClientProvider implements Factory {
    public final Provider2<CacheAdapter> provider;

    public CacheAdapterClientProvider(Provider2<CacheAdapter> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new CacheAdapterClient(this.provider.get());
    }
}
