/*
 * A generated-message type with one string field, the type URL. Builders start from the shared
 * DEFAULT_INSTANCE, and dynamicMethod answers the message runtime's requests by case number.
 */
package ads.client;

/**
 * Names a key type by the type URL of its key manager.
 */
public final class KeyTemplate extends GeneratedMessage<KeyTemplate, KeyTemplate.Builder> {
    public static final KeyTemplate DEFAULT_INSTANCE = new KeyTemplate();
    public static volatile MessageHolder<KeyTemplate> parser;

    public static final int TYPE_URL_FIELD_NUMBER = 1;
    /**
     * Starts as the empty string, so an unset template reads "" rather than null.
     */
    public String typeUrl = "";

    public static final class Builder extends GeneratedBuilder<KeyTemplate, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setTypeUrl(String value) {
            // Runs before every write to this.instance, because the builder was created over
            // DEFAULT_INSTANCE, which every builder and reader shares.
            copyOnWrite();
            this.instance.typeUrl = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static KeyTemplate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyTemplate parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final String getTypeUrl() {
        return this.typeUrl;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based while SWITCH_MAP is indexed from 0, so method 1 reads entry 0, and
        // that entry picks the case below.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new KeyTemplate();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is built on the first request and reused after that; the field is
                // volatile so other threads see the stored parser.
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
        // Registers the default instance when the class loads, so a lookup by class finds it
        // before any message is built or parsed.
        registerDefaultInstance(KeyTemplate.class, DEFAULT_INSTANCE);
    }
}
