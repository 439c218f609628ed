/*
 * The generated message for a keyset: a primary key id plus a list of nested Key messages, each
 * carrying key data and an id. Bytes are parsed through a coded input with the empty extension
 * registry. The outer class and the nested class both answer the message runtime through
 * dynamicMethod, which picks a case from SWITCH_MAP, and both register their default instances
 * when the class loads, so lookups by class work before any keyset is parsed.
 */
package ads.client;

import java.util.List;

/**
 * A set of keys, each with its key data and id, and the id of the primary key, the one that seals.
 */
public final class Keyset extends GeneratedMessage<Keyset, Keyset.Builder> {
    public static final Keyset DEFAULT_INSTANCE = new Keyset();
    public static volatile MessageHolder<Keyset> parser;

    /**
     * Zero until set; an absent primary id cannot be told apart from id 0.
     */
    public int primaryKeyId;
    /**
     * Starts as the shared empty list, never null, so a keyset with no keys yields an empty list
     * from getKeyList.
     */
    public ProtoList<Key> key = emptyProtobufList();

    /** One key of the set. */
    public static final class Key extends GeneratedMessage<Key, Key.Builder> {
        public static final Key DEFAULT_INSTANCE = new Key();
        public static volatile MessageHolder<Key> parser;

        /**
         * May be null; getKeyData substitutes a default for it.
         */
        public KeyDescriptor keyData;
        public int keyId;

        public static final class Builder extends GeneratedBuilder<Key, Builder> {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        public final KeyDescriptor getKeyData() {
            // Never returns null: an unset keyData reads as KeyDescriptor.DEFAULT_INSTANCE, so
            // callers need no null check.
            return this.keyData == null ? KeyDescriptor.DEFAULT_INSTANCE : this.keyData;
        }

        public final int getKeyId() {
            return this.keyId;
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
                case 1:
                    return new Key();
                case 2:
                    return new Builder();
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    if (parser == null) {
                        parser = new InstanceParser<>(DEFAULT_INSTANCE);
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            registerDefaultInstance(Key.class, DEFAULT_INSTANCE);
        }
    }

    public static final class Builder extends GeneratedBuilder<Keyset, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static Keyset parseFrom(byte[] data) throws DecodeException {
        // Input that cannot be decoded comes back as the declared DecodeException.
        return parsePartialFrom(DEFAULT_INSTANCE, CodedInput.newInstance(data), ExtensionRegistry.getEmptyRegistry());
    }

    public final List<Key> getKeyList() {
        // Returns the stored list itself, not a copy, so callers see the same list object the
        // message holds.
        return this.key;
    }

    public final int getPrimaryKeyId() {
        return this.primaryKeyId;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based into SWITCH_MAP, the same as in Key.dynamicMethod above.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new Keyset();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Built once on the first request and reused; volatile so other threads see the
                // stored parser.
                if (parser == null) {
                    parser = new InstanceParser<>(DEFAULT_INSTANCE);
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registers the outer default instance when the class loads, separately from Key's
        // registration.
        registerDefaultInstance(Keyset.class, DEFAULT_INSTANCE);
    }
}
