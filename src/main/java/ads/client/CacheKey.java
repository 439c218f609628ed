package ads.client;

import androidx.annotation.Nullable;

/**
 * Immutable key of a timestamp, a string and a slot, with equality and hashing defined over the
 * numeric fields only.
 */
public final class CacheKey {
  public final long timestamp;
  public final String key;
  public final int slot;

  public CacheKey(long timestamp, String key, int slot) {
    this.timestamp = timestamp;
    this.key = key;
    this.slot = slot;
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    if (o != null && o instanceof CacheKey) {
      CacheKey other = (CacheKey) o;
      // The key strings are ignored, so (5, "a", 1) equals (5, "b", 1).
      return other.timestamp == timestamp && other.slot == slot;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (int) timestamp;
  }
}
