/*
 * Declares the operations a message needs on the object that holds one map field: merging two
 * holders, viewing one as a read-only or writable Map, testing and freezing mutability, sizing it
 * for a field number, and making a copy from a default entry.
 */
package ads.client;

import java.util.Map;

/**
 * How a message's map fields are read, merged, sized and frozen, over the map object that holds
 * them.
 */
public interface MapFieldOperations {
    Object merge(Object dest, Object src);

    Map<?, ?> asMap(Object mapField);

    boolean isMutable(Object mapField);

    Object makeImmutable(Object mapField);

    int computeMessageSize(int fieldNumber, Object mapField, Object mapDefaultEntry);

    Object newMutableCopy(Object mapDefaultEntry);

    LinkedEntry<?, ?> getMapEntryMetadata(Object mapDefaultEntry);

    Map<?, ?> asWritableMap(Object mapField);
}
