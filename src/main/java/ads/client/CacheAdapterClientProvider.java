package ads.client;

public final class CacheAdapterClientProvider implements InstanceFactory {
    public final InstanceProvider<CacheAdapter> provider;

    public CacheAdapterClientProvider(InstanceProvider<CacheAdapter> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call returns a new client around whatever the provider yields.
        return new CacheAdapterClient(this.provider.get());
    }
}
