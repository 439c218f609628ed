/*
 * Holds primitives built from a keyset's keys, in the order they were added, each tagged with a
 * five-byte prefix. It also remembers which entry is primary. Callers fill it through add(); get()
 * returns the primary entry and getEntries() a read-only view of all entries.
 */
package ads.client;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The primitives made from the keys of a keyset, each with the prefix that names its key in what it
 * seals; get() gives the primary one.
 */
public final class RegistrationSet<P> {
    /** A primitive and the prefix of its key: a version byte and the key id. */
    public static final class Entry<P> {
        public final P primitive;
        public final byte[] prefix;

        public Entry(P primitive, int keyId) {
            this.primitive = primitive;
            // The prefix is five bytes: the version byte 1, then the key id in big-endian order,
            // which is ByteBuffer's default. For keyId 258 the prefix is 01 00 00 01 02.
            this.prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(keyId).array();
        }

        public final P getPrimitive() {
            return this.primitive;
        }

        public final byte[] getPrefix() {
            // Returns a copy, so a caller that changes the array cannot change the stored prefix.
            return this.prefix.clone();
        }
    }

    public final Class<P> primitiveClass;
    public final List<Entry<P>> entries = new ArrayList<>();
    public Entry<P> primary;

    public RegistrationSet(Class<P> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public final Entry<P> add(P primitive, int keyId, boolean isPrimary) {
        Entry<P> entry = new Entry<>(primitive, keyId);
        this.entries.add(entry);
        if (isPrimary) {
            // If several adds pass isPrimary, the last one wins. If none does, get() returns null.
            this.primary = entry;
        }
        return entry;
    }

    public final Entry<P> get() {
        return this.primary;
    }

    public final List<Entry<P>> getEntries() {
        // The view is backed by the list, so it also shows entries added after it was obtained.
        return Collections.unmodifiableList(this.entries);
    }

    public final Class<P> getPrimitiveClass() {
        return this.primitiveClass;
    }
}
