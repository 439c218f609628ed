/*
 * Plain mutable holder of a payload with its version, creation time and expiry time.
 */
package ads.client;

public final class CacheEntryState {
   public SampleCrypto payload;
   public int version;
   public long createdAt;
   public long expiresAt;
}
