/*
 * Lite protocol message with three fields: an int version, a nested ProtoStatusMessage of
 * parameters, and the key bytes as a ByteString. Builder setters write through copyOnWrite into
 * the builder's own instance. The parameters getter never returns null, and the key starts as
 * ByteString.EMPTY. The default instance is registered at class load, and both parseFrom and the
 * dispatch method start from it.
 */
package ads.client;

/**
 * An HMAC key: its version, its parameters and its key bytes.
 */
public final class Settings2 extends GeneratedMessage<Settings2, Settings2.Builder> {
    public static final Settings2 DEFAULT_INSTANCE = new Settings2();
    public static volatile MessageHolder<Settings2> parser;

    public static final int VERSION_FIELD_NUMBER = 1;
    public int version;

    public static final int PARAMETERS_FIELD_NUMBER = 2;
    /**
     * Stays null until set, so read it through getParameters, which substitutes the default
     * message.
     */
    public ProtoStatusMessage parameters;

    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Starts empty rather than null, so a message built without setKeyValue still returns a usable
     * ByteString.
     */
    public ByteString keyValue = ByteString.EMPTY;

    public static final class Builder extends GeneratedBuilder<Settings2, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setVersion(int value) {
            copyOnWrite();
            this.instance.version = value;
            return this;
        }

        /**
         * Stores the given message as is. A null argument is kept, and getParameters later reads
         * it back as the default instance.
         */
        public final Builder setParameters(ProtoStatusMessage value) {
            copyOnWrite();
            this.instance.parameters = value;
            return this;
        }

        public final Builder setKeyValue(ByteString value) {
            copyOnWrite();
            this.instance.keyValue = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Settings2 parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getVersion() {
        return this.version;
    }

    public final ProtoStatusMessage getParameters() {
        // A message without parameters reports ProtoStatusMessage's default instance, so this
        // getter cannot tell an unset field from a default one.
        return this.parameters == null ? ProtoStatusMessage.getDefaultInstance() : this.parameters;
    }

    public final ByteString getKeyValue() {
        return this.keyValue;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatch goes through DynamicMethodCases.SWITCH_MAP at index method - 1, as in Settings.
        // Case 5 builds the parser once and then keeps returning it.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new Settings2();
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
        // Must stay below the DEFAULT_INSTANCE field, because static initialization follows source
        // order.
        registerDefaultInstance(Settings2.class, DEFAULT_INSTANCE);
    }
}
