/*
 * Holds one cached response with two epoch-millisecond deadlines, which the checks compare against
 * the current clock.
 */
package ads.client;

import java.util.List;
import java.util.Map;

/** A response body kept in the cache, with the header fields that decide how long it stays fresh. */
public final class CacheEntry {
  public byte[] data;
  public String etag;
  public long serverDate;
  public long lastModified;
  /** Time after which the entry is no longer served. */
  public long ttl;
  /** Time after which the entry is served but also fetched again. */
  public long softTtl;
  public Map<String, String> headers;
  public List<Header> allHeaders;

  /**
   * Both checks are true at once for an entry whose ttl and softTtl are 0, as CacheHeaderParser
   * gives when a response has no freshness headers.
   */
  public final boolean isExpired() {
    return ttl < System.currentTimeMillis();
  }

  public final boolean refreshNeeded() {
    return softTtl < System.currentTimeMillis();
  }
}
