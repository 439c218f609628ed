/*
 * Collects keys mapped to providers in insertion order and hands the resulting map to a
 * MapFactory.
 */
package ads.client;

import java.util.LinkedHashMap;

public final class MapBuilder<K, V> {
    public final LinkedHashMap<K, Provider2<V>> entries;

    public MapBuilder(int size) {
		this.entries = CollectionFactory.newLinkedHashMap(size);
	}

    /* synthetic */ public MapBuilder(int i, SyntheticMarker syntheticMarker) {
		this(i);
	}

    public final MapBuilder<K, V> put(K k, Provider2<V> provider2) {
		LinkedHashMap<K, Provider2<V>> linkedHashMap = this.entries;
		// Key and provider are checked for null before insertion, and a repeated key replaces the
		// earlier provider while keeping its original position.
		Preconditions.checkNotNull(k, "key");
		Preconditions.checkNotNull(provider2, "provider");
		linkedHashMap.put(k, provider2);
		return this;
	}

	public final MapFactory<K, V> build() {
		return new MapFactory<K, V>(this.entries, null);
	}
}
