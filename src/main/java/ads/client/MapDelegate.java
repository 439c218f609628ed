/*
 * Stores entries in two parts: a sorted list of at most maxArraySize Slots holding the smallest
 * keys, and an overflow map holding every larger key. Every list key therefore sorts before every
 * overflow key. putEntry keeps this split by inserting into the list and, when the list is full,
 * pushing its last entry into the overflow. remove pulls the smallest overflow entry back onto the
 * end of the list, and get and containsKey search the list first. Both parts start as shared empty
 * collections and become an ArrayList or a TreeMap only on the first write.
 */
package ads.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A sorted map that keeps its first entries (up to the array size) in a sorted list and the rest in
 * a TreeMap, so a few small keys are found by binary search without boxing into tree nodes. Once
 * made immutable, every change throws.
 */
public class MapDelegate<K extends Comparable<K>, V> extends java.util.AbstractMap<K, V> {
    /**
     * Capacity of the sorted list; once it holds this many entries, larger keys go to the
     * overflow.
     */
    public final int maxArraySize;
    /**
     * Starts as the shared immutable empty list; putEntry swaps in an ArrayList before the first
     * insert, because the empty list cannot be added to.
     */
    public List<Slot> entries = Collections.emptyList();
    /**
     * Non-empty only while the list is full, and all its keys are greater than the list's last
     * key, which remove relies on.
     */
    public Map<K, V> overflow = Collections.emptyMap();
    /**
     * Set once by makeImmutable and never cleared, so a frozen map stays frozen.
     */
    public boolean immutable;

    public MapDelegate(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    /**
     * Static shortcut for the constructor.
     */
    public static <K extends Comparable<K>, V> MapDelegate<K, V> newFieldMap(int arraySize) {
        return new MapDelegate<>(arraySize);
    }

    /** One entry of the sorted list. */
    public final class Slot implements Map.Entry<K, V>, Comparable<Slot> {
        public final K key;
        public V value;

        public Slot(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return this.key;
        }

        @Override
        public V getValue() {
            return this.value;
        }

        @Override
        public V setValue(V newValue) {
            // A change of value through an entry obtained earlier also throws once the map is
            // immutable.
            checkMutable();
            V old = this.value;
            this.value = newValue;
            return old;
        }

        @Override
        public int compareTo(Slot other) {
            return this.key.compareTo(other.key);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
            // Equal to any Map.Entry with an equal key and value, so a Slot compares equal to a
            // TreeMap entry holding the same pair.
            return java.util.Objects.equals(this.key, other.getKey()) && java.util.Objects.equals(this.value, other.getValue());
        }

        @Override
        public int hashCode() {
            // XOR of the key and value hashes, the Map.Entry rule, so hash codes agree whichever
            // part holds an entry.
            return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
        }
    }

    public final int getArrayEntryCount() {
        return this.entries.size();
    }

    public final Map.Entry<K, V> getArrayEntryAt(int index) {
        return this.entries.get(index);
    }

    /** The entries of the list, in key order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final List<Map.Entry<K, V>> getArray() {
        // Returns the Slot list itself under a wider type, not a copy, so changes to the map show
        // through it.
        return (List) this.entries;
    }

    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        return this.overflow.entrySet();
    }

    public final boolean isImmutable() {
        return this.immutable;
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // Only the overflow is wrapped; writes through the map itself are stopped by
            // checkMutable instead.
            this.overflow = this.overflow.isEmpty() ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(this.overflow);
            this.immutable = true;
        }
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** The index of key in the list, or -(insertion point + 1). */
    public final int binarySearch(K key) {
        int low = 0;
        int high = this.entries.size() - 1;
        while (low <= high) {
            // The unsigned shift gives the right midpoint even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(this.entries.get(mid).getKey());
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // Encodes the insertion point. With list keys [2, 5, 9], a search for 7 ends with low 2
        // and returns -3, which putEntry turns back into insert 2.
        return -(low + 1);
    }

    @Override
    public int size() {
        return this.entries.size() + this.overflow.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean containsKey(Object key) {
        // The list is checked first; the overflow is looked up only if the key is not in it. A
        // null key throws once the list has entries.
        return binarySearch((K) key) >= 0 || this.overflow.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = binarySearch((K) key);
        // A negative index means the key is not in the list, so the overflow answers, giving null
        // if the key is absent there too.
        return index >= 0 ? this.entries.get(index).getValue() : this.overflow.get(key);
    }

    @Override
    public V put(K key, V value) {
        return putEntry(key, value);
    }

    /** Puts in the list while it has room or the key sorts before its last; the rest overflow. */
    public V putEntry(K key, V value) {
        checkMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            // Existing key: the value is replaced in place and the old value returned; the size
            // does not change.
            return this.entries.get(index).setValue(value);
        }
        // Replaces the shared empty list with an ArrayList sized to capacity before the first
        // insert.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList<>(this.maxArraySize);
        }
        int insert = -(index + 1);
        // The key sorts after every entry of a full list, so it goes straight to the overflow;
        // capacity 3 with [2, 5, 9] and key 12 gives insert 3.
        if (insert >= this.maxArraySize) {
            return mutableOverflow().put(key, value);
        }
        // With a full list, the largest list entry moves to the overflow to make room, keeping
        // list keys below overflow keys; capacity 3 with [2, 5, 9] and key 7 sends 9 to the
        // overflow and leaves [2, 5, 7].
        if (this.entries.size() == this.maxArraySize) {
            Slot last = this.entries.remove(this.maxArraySize - 1);
            mutableOverflow().put(last.getKey(), last.getValue());
        }
        this.entries.add(insert, new Slot(key, value));
        // Null means there was no earlier value, as Map.put promises for a new key.
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        checkMutable();
        int index = binarySearch((K) key);
        if (index >= 0) {
            V old = this.entries.remove(index).getValue();
            if (!this.overflow.isEmpty()) {
                // The smallest overflow key moves into the freed place at the end of the list.
                Map.Entry<K, V> first = ((TreeMap<K, V>) this.overflow).pollFirstEntry();
                // Appending keeps the list sorted because every overflow key is larger than every
                // list key. The TreeMap cast above holds because, while the map is mutable, a
                // non-empty overflow is always the TreeMap made by mutableOverflow.
                this.entries.add(new Slot(first.getKey(), first.getValue()));
            }
            return old;
        }
        // Not in the list, so only the overflow can hold the key; an empty overflow answers null
        // without a lookup.
        return this.overflow.isEmpty() ? null : this.overflow.remove(key);
    }

    @Override
    public void clear() {
        checkMutable();
        // The emptiness checks leave the initial shared empty collections untouched.
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        // A new entry-set object is built on every call, from this map.
        return new MapEntrySet(this);
    }

    /**
     * Returns the writable overflow, creating the TreeMap on first use; throws once the map is
     * immutable.
     */
    public final Map<K, V> mutableOverflow() {
        checkMutable();
        // The instanceof check keeps an existing empty TreeMap instead of replacing it.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap<>();
        }
        return this.overflow;
    }
}
