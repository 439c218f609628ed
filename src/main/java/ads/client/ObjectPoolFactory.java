/*
 * Provides ObjectPool instances through the untyped Factory interface, pairing an AdEventCallable
 * over the AdEvent provider with a CacheAdapter. The result is returned as Object, so callers must
 * cast it.
 */
package ads.client;

public final class ObjectPoolFactory implements Factory {
    public final Provider2<AdEvent> serviceProvider;
    public final Provider2<CacheAdapter> clock;

    /**
     * The constructor only stores the two providers; nothing is resolved until get runs.
     */
    public ObjectPoolFactory(Provider2<AdEvent> service, Provider2<CacheAdapter> clock) {
        this.serviceProvider = service;
        this.clock = clock;
    }

    /**
     * Each call builds a new ObjectPool; the AdEvent provider is handed to AdEventCallable, while
     * the CacheAdapter is obtained from its provider on this call.
     */
    @Override
    public final Object get() {
        Provider2<AdEvent> provider = this.serviceProvider;
        CacheAdapter clockInstance = this.clock.get();
        ObjectPool cacheService = new ObjectPool(new AdEventCallable(provider), clockInstance);
        Preconditions.checkNotNull(cacheService, "Cannot return null from a non-@Nullable @Provides method");
        return cacheService;
    }
}
