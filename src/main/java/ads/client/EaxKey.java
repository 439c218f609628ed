/*
 * A message on the GeneratedMessage base holding key bytes, an EaxParams and an int. It is built
 * through a Builder whose setters call copyOnWrite before storing, and read through getters.
 * dynamicMethod answers the base class's generic requests with new instances, builders, the
 * default instance or a shared parser. The static block registers the default instance when the
 * class loads.
 */
package ads.client;

/**
 * An AES-EAX key: its key bytes, its parameters and its version.
 */
public final class EaxKey extends GeneratedMessage<EaxKey, EaxKey.Builder> {
    public static final EaxKey DEFAULT_INSTANCE = new EaxKey();
    public static volatile MessageHolder<EaxKey> parser;

    public static final int DATA_FIELD_NUMBER = 1;
    /**
     * Starts as ByteString.EMPTY, so getData never returns null for an unset key.
     */
    public ByteString data = ByteString.EMPTY;

    public static final int SETTINGS_FIELD_NUMBER = 2;
    /**
     * Null until set; getSettings returns the default EaxParams instead, so callers never see
     * null.
     */
    public EaxParams settings;

    public static final int FLAGS_FIELD_NUMBER = 3;
    public int flags;

    public static final class Builder extends GeneratedBuilder<EaxKey, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setData(ByteString value) {
            copyOnWrite();
            this.instance.data = value;
            return this;
        }

        public final Builder setSettings(EaxParams value) {
            copyOnWrite();
            this.instance.settings = value;
            return this;
        }

        /**
         * Stores the given value in flags; it is the builder's only setter for that field.
         */
        public final Builder clearFlags(int value) {
            copyOnWrite();
            this.instance.flags = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static EaxKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EaxKey parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final ByteString getData() {
        return this.data;
    }

    public final EaxParams getSettings() {
        return this.settings == null ? EaxParams.getDefaultInstance() : this.settings;
    }

    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is 1-based: it indexes SWITCH_MAP at method - 1, and the mapped case
        // picks the answer. A value the switch lacks throws UnsupportedOperationException.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new EaxKey();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is made on first request and kept in the static volatile field for
                // later calls.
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
        registerDefaultInstance(EaxKey.class, DEFAULT_INSTANCE);
    }
}
