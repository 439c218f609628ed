/*
 * A generated-message class with three fields that are set only through its Builder. dynamicMethod
 * answers the runtime's requests for new instances, builders, message info, the default instance
 * and the parser, and the static block registers the default instance when the class loads.
 */
package ads.client;

/**
 * A key as a key manager hands it out: the manager's type URL, the key message as bytes, and the
 * kind of key material it is.
 */
public final class KeyDescriptor extends GeneratedMessage<KeyDescriptor, KeyDescriptor.Builder> {
    public static final KeyDescriptor DEFAULT_INSTANCE = new KeyDescriptor();
    public static volatile MessageHolder<KeyDescriptor> parser;

    /**
     * The defaults are an empty string, ByteString.EMPTY and UNKNOWN_KEYMATERIAL, which is what
     * DEFAULT_INSTANCE holds.
     */
    public String typeUrl = "";
    public ByteString value = ByteString.EMPTY;
    public KeyMaterialType.Type materialType = KeyMaterialType.Type.UNKNOWN_KEYMATERIAL;

    public static final class Builder extends GeneratedBuilder<KeyDescriptor, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setTypeUrl(String typeUrl) {
            // Each setter calls copyOnWrite before it writes the builder's instance, and returns
            // the builder so that calls can be chained.
            copyOnWrite();
            this.instance.typeUrl = typeUrl;
            return this;
        }

        public final Builder setValue(ByteString value) {
            copyOnWrite();
            this.instance.value = value;
            return this;
        }

        public final Builder setMaterialType(KeyMaterialType.Type materialType) {
            copyOnWrite();
            this.instance.materialType = materialType;
            return this;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public final String getTypeUrl() {
        return this.typeUrl;
    }

    public final ByteString getValue() {
        return this.value;
    }

    public final KeyMaterialType.Type getKeyMaterialType() {
        return this.materialType;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based: SWITCH_MAP is indexed with method - 1, and its entry picks the case.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new KeyDescriptor();
            case 2:
                return new Builder();
            case 3:
                // The message info gets an empty info string and no field objects.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is made on the first request and kept in the volatile field for later
                // calls.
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
        registerDefaultInstance(KeyDescriptor.class, DEFAULT_INSTANCE);
    }
}
