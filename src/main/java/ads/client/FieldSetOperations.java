/*
 * Implements MapFieldOperations for ImmutableAwareMap values, casting each untyped argument to
 * that map type. A merge writes into the first map, but copies it first if it is frozen. Size
 * computation returns 0 for an empty map and throws NoSuchMethodError for any non-empty one, and
 * entry metadata is never available.
 */
package ads.client;

import java.util.Iterator;
import java.util.Map;

public final class FieldSetOperations implements MapFieldOperations {
    @Override
    public final Object merge(Object a, Object b) {
        ImmutableAwareMap a2 = (ImmutableAwareMap) a;
        ImmutableAwareMap b2 = (ImmutableAwareMap) b;
        // An empty second map returns the first unchanged, even when it is immutable.
        if (!b2.isEmpty()) {
            // A frozen map is copied before it is written, so the caller must use the returned
            // object rather than the original a.
            if (!a2.isMutable()) {
                a2 = a2.copy();
            }
            a2.putAllChecked(b2);
        }
        return a2;
    }

    @Override
    public final Map<?, ?> asMap(Object underlying) {
        return (ImmutableAwareMap) underlying;
    }

    @Override
    public final boolean isMutable(Object map) {
        return ((ImmutableAwareMap) map).isMutable();
    }

    @Override
    public final Object makeImmutable(Object underlying) {
        ((ImmutableAwareMap) underlying).makeImmutable();
        // The same instance is returned, now frozen in place.
        return underlying;
    }

    @Override
    public final int computeMessageSize(int entryNumber, Object metadata, Object data) {
        ImmutableAwareMap map = (ImmutableAwareMap) metadata;
        if (map.isEmpty()) {
            return 0;
        }
        Iterator iterator = map.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            entry.getKey();
            entry.getValue();
            // Sizing non-empty maps is not supported by this implementation.
            throw new NoSuchMethodError();
        }
        return 0;
    }

    @Override
    public final Object newMutableCopy(Object a) {
        return ImmutableAwareMap.empty().copy();
    }

    @Override
    public final LinkedEntry<?, ?> getMapEntryMetadata(Object metadata) {
        // Always throws, whatever metadata is passed.
        throw new NoSuchMethodError();
    }

    @Override
    public final Map<?, ?> asWritableMap(Object underlying) {
        return (ImmutableAwareMap) underlying;
    }
}
