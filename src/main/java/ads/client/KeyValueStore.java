package ads.client;

/**
 * String-keyed store of CacheEntry values with put, lookup and clear.
 */
public interface KeyValueStore {

  void put(String key, CacheEntry value);

  CacheEntry get(String key);

  void clear();
}
