/*
 * Message type with two fields, params and keySize, built through Builder and parsed from a
 * ByteString against the shared default instance. The static block registers DEFAULT_INSTANCE for
 * the class, and dynamicMethod answers, case by case, the requests for a new instance, a builder,
 * message info, the default instance and the parser.
 */
package ads.client;

/**
 * The format of an AES-CTR key: its parameters and its key size in bytes.
 */
public final class AesCtrKeyFormat extends GeneratedMessage<AesCtrKeyFormat, AesCtrKeyFormat.Builder> {
    public static final AesCtrKeyFormat DEFAULT_INSTANCE = new AesCtrKeyFormat();
    /**
     * Created on the first parser request in dynamicMethod and reused after that.
     */
    public static volatile MessageHolder<AesCtrKeyFormat> parser;

    public static final int PARAMS_FIELD_NUMBER = 1;
    public Settings params;

    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public int keySize;

    public static final class Builder extends GeneratedBuilder<AesCtrKeyFormat, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setParams(Settings value) {
            // Each setter calls copyOnWrite before writing into the builder's instance, then
            // returns the builder so that calls chain.
            copyOnWrite();
            this.instance.params = value;
            return this;
        }

        public final Builder setKeySize(int value) {
            copyOnWrite();
            this.instance.keySize = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static AesCtrKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AesCtrKeyFormat parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final Settings getParams() {
        // An unset params reads as the default Settings instance, never as null.
        return this.params == null ? Settings.getDefaultInstance() : this.params;
    }

    public final int getKeySize() {
        return this.keySize;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method code is shifted down by one to index DynamicMethodCases.SWITCH_MAP, and any
        // mapped case outside the seven listed throws UnsupportedOperationException.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new AesCtrKeyFormat();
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
        registerDefaultInstance(AesCtrKeyFormat.class, DEFAULT_INSTANCE);
    }
}
