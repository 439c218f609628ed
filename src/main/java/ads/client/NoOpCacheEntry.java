package ads.client;

/** The cache entry NoOpCacheEntryFactory provides: one that holds and does nothing. */
public final class NoOpCacheEntry {
}
