/*
 * A LinkedHashMap that can be frozen: every mutating override first calls ensureMutable, which
 * throws UnsupportedOperationException once mutable is false. EMPTY is a shared frozen instance,
 * and copy() yields a new writable map. Puts hand each key and value to Internal.checkNotNull.
 * Equality and hashing both treat byte-array values by content, so the two stay consistent.
 */
package ads.client;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableAwareMap<K, V> extends LinkedHashMap<K, V> {
    /**
     * Shared by every empty() call, so the static block freezes it to keep callers from writing
     * into it.
     */
    public static final ImmutableAwareMap EMPTY;
    static {
        EMPTY = new ImmutableAwareMap();
        EMPTY.mutable = false;
    }

    /**
     * Initialized to true by both constructors, so new maps start writable, including copies of
     * frozen ones.
     */
    public boolean mutable = true;

    /**
     * A byte[] is hashed by content through Internal.hashBytes to match the Arrays.equals check in
     * equals, and CountSource values are rejected outright.
     */
    public static int hashCodeOf(Object obj) {
        if (obj instanceof byte[]) {
            return Internal.hashBytes((byte[]) obj);
        }
        if (obj instanceof CountSource) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    public static <K, V> ImmutableAwareMap<K, V> empty() {
        return EMPTY;
    }

    public ImmutableAwareMap() {
    }

    public final boolean isMutable() {
        return mutable;
    }

    /**
     * ensureMutable runs before the emptiness check, so merging even an empty map into a frozen
     * one still throws.
     */
    public final void putAllChecked(ImmutableAwareMap<K, V> map) {
        ensureMutable();
        if (!map.isEmpty()) {
            putAll(map);
        }
    }

    public final void makeImmutable() {
        mutable = false;
    }

    /**
     * The copy is another LinkedHashMap built from this one, so insertion order is kept, and it is
     * writable whatever the state of the source.
     */
    public final ImmutableAwareMap<K, V> copy() {
        if (isEmpty()) {
            return new ImmutableAwareMap<>();
        }
        return new ImmutableAwareMap<>(this);
    }

    public ImmutableAwareMap(Map<K, V> map) {
        super(map);
    }

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map hands back Collections.emptySet(), which cannot be modified through this
        // view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    // Byte array values are compared by content.
    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                equals = true;
            } else {
                equals = size() == map.size();
                if (equals) {
                    for (Map.Entry entry : entrySet()) {
                        if (!map.containsKey(entry.getKey())) {
                            equals = false;
                            break;
                        }
                        Object value = entry.getValue();
                        Object obj2 = map.get(entry.getKey());
                        if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                            equals = Arrays.equals((byte[]) value, (byte[]) obj2);
                        } else {
                            equals = value.equals(obj2);
                        }
                        if (!equals) {
                            break;
                        }
                    }
                }
            }
            if (equals) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums key hash XOR value hash over all entries, so entry order does not matter; for
        // example, a key hash of 3 and a value hash of 5 add 3^5 = 6.
        Iterator it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int hashCodeOf = hashCodeOf(entry.getKey()) ^ hashCodeOf(entry.getValue());
            i += hashCodeOf;
        }
        return i;
    }

    @Override
    public final V put(K k, V v) {
        ensureMutable();
        Internal.checkNotNull(k);
        Internal.checkNotNull(v);
        return super.put(k, v);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        ensureMutable();
        // Every key and value is checked before super.putAll copies anything.
        for (K next : map.keySet()) {
            Internal.checkNotNull(next);
            Internal.checkNotNull(map.get(next));
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }
}
