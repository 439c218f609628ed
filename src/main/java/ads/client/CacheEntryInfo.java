/*
 * Immutable record of one cache entry: its key, size in bytes and last-modified time, fixed by the
 * constructor.
 */
package ads.client;

public final class CacheEntryInfo
{
    public final long lastModified;
    public final String key;
    public final long sizeBytes;

    public CacheEntryInfo(final String key, final long sizeBytes, final long lastModified) {
        this.key = key;
        this.sizeBytes = sizeBytes;
        this.lastModified = lastModified;
    }
}
