package ads.client;

/**
 * The format of an HMAC key: its parameters and its key size in bytes.
 */
public final class HmacKeyFormat extends GeneratedMessage<HmacKeyFormat, HmacKeyFormat.Builder> {
    public static final HmacKeyFormat DEFAULT_INSTANCE = new HmacKeyFormat();
    public static volatile MessageHolder<HmacKeyFormat> parser;

    public static final int PARAMS_FIELD_NUMBER = 1;
    public HmacParams params;

    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public int keySize;

    public static final class Builder extends GeneratedBuilder<HmacKeyFormat, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setParams(HmacParams value) {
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

    public static HmacKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HmacKeyFormat parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final HmacParams getParams() {
        return this.params == null ? HmacParams.getDefaultInstance() : this.params;
    }

    public final int getKeySize() {
        return this.keySize;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new HmacKeyFormat();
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
        registerDefaultInstance(HmacKeyFormat.class, DEFAULT_INSTANCE);
    }
}
