package ads.client;

/**
 * The parameters of an HMAC key: its hash and the length of its tag in bytes.
 */
public final class HmacParams extends GeneratedMessage<HmacParams, HmacParams.Builder> {
    public static final HmacParams DEFAULT_INSTANCE = new HmacParams();
    public static volatile MessageHolder<HmacParams> parser;

    public static final int HASH_FIELD_NUMBER = 1;
    public HashType hash = HashType.UNKNOWN_HASH;

    public static final int LENGTH_FIELD_NUMBER = 2;
    public int length;

    public static final class Builder extends GeneratedBuilder<HmacParams, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setHash(HashType value) {
            copyOnWrite();
            this.instance.hash = value;
            return this;
        }

        public final Builder setLength(int value) {
            copyOnWrite();
            this.instance.length = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static HmacParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HmacParams parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final HashType getHash() {
        return this.hash;
    }

    public final int getLength() {
        return this.length;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new HmacParams();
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
        registerDefaultInstance(HmacParams.class, DEFAULT_INSTANCE);
    }
}
