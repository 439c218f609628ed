/*
 * Holds the cache adapter that a client's cache work is submitted to; the field is set once and
 * never reassigned.
 */
package ads.client;

/**
 * A client of the cache adapter: the executor that its cache work runs on
 * (CacheAdapterClientProvider makes one per get).
 */
public final class CacheAdapterClient {
    public final CacheAdapter cacheAdapter;

    public CacheAdapterClient(CacheAdapter cacheAdapter) {
        this.cacheAdapter = cacheAdapter;
    }
}
