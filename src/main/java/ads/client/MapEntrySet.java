/*
 * Exposes a MapDelegate's key-value pairs as a java.util Set. Writes go straight to the delegate
 * and size is read from it, so the set keeps no state of its own beyond the map reference.
 */
package ads.client;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Set view of the entries of a {@link MapDelegate}, based on its basic methods.
 */
public class MapEntrySet extends AbstractSet {
    public final MapDelegate map;

    public MapEntrySet(MapDelegate map) {
        this.map = map;
    }

    @Override
    public boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // The put is skipped when an equal pair is already present. The key must be Comparable, or
        // the cast throws ClassCastException.
        if (!contains(entry)) {
            map.putEntry((Comparable) entry.getKey(), entry.getValue());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object mapValue = map.get(entry.getKey());
        Object entryValue = entry.getValue();
        // Pairs match by value equality, with null equal only to null. The key is matched only
        // through the delegate's get.
        return (mapValue == entryValue) || (mapValue != null && mapValue.equals(entryValue));
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(map, null);
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            Object key = entry.getKey();
            map.remove(key);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int size() {
        return map.size();
    }

    public MapEntrySet(MapDelegate map, MapDelegateAccess access) {
        this(map);
    }
}
