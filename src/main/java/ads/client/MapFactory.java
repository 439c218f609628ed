/*
 * Builds a new map on each get by calling every contributing provider once and pairing its value
 * with the same key; each result is wrapped as unmodifiable, and so is the stored provider map.
 */
package ads.client;

import java.util.Collections;
import java.util.Map;

/**
 * A {@link Factory} implementation that returns an unmodifiable map of each key to the current
 * value of its provider.
 */
public final class MapFactory<K, V> implements Factory {

  public final Map<K, Provider2<V>> contributingProviders;

  static {
    ValueFactory.create(Collections.emptyMap());
  }

  public MapFactory(Map<K, Provider2<V>> contributingProviders) {
    // The unmodifiable wrapper blocks writes through this field, but as a view it still reflects
    // later changes to the caller's map.
    this.contributingProviders = Collections.unmodifiableMap(contributingProviders);
  }

  public static <K, V> MapBuilder<K, V> builderWithSize(int size) {
    return new MapBuilder<>(size, null);
  }

  @Override
  public final Object get() {
    Map _returnedMap = CollectionFactory.newLinkedHashMap(contributingProviders.size());
    for (Map.Entry entry : contributingProviders.entrySet()) {
      _returnedMap.put(entry.getKey(), ((Provider2) entry.getValue()).get());
    }
    return Collections.unmodifiableMap(_returnedMap);
  }

  public MapFactory(Map<K, Provider2<V>> contributingProviders, SyntheticMarker access) {
    this(contributingProviders);
  }
}
