package ads.client;

import androidx.annotation.Nullable;
import java.util.LinkedHashMap;

/**
 * A cache of values by key that keeps at most maxEntries, dropping the least recently used.
 */
public final class KeyedCache<K, V> {
    public final int maxEntries;
    public final LinkedHashMap<K, V> entries = new LinkedHashMap<>(16, 0.75f, true);

    public KeyedCache(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    @Nullable
    public final synchronized V get(K key) {
        return entries.get(key);
    }

    /** Keeps the value; past maxEntries the least recently used entry goes. */
    public final synchronized void put(K key, V value) {
        entries.put(key, value);
        if (entries.size() > maxEntries) {
            entries.remove(entries.keySet().iterator().next());
        }
    }

    public final synchronized int size() {
        return entries.size();
    }
}
