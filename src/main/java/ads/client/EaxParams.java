/*
 * A message on the GeneratedMessage base with a single int field, flags, which is 0 until set
 * through the Builder and is read with getFlags. dynamicMethod serves the base class's requests,
 * and the static block registers the default instance.
 */
package ads.client;

/**
 * The parameters of an AES-EAX key: the size of its nonce (12 or 16 bytes).
 */
public final class EaxParams extends GeneratedMessage<EaxParams, EaxParams.Builder> {
    public static final EaxParams DEFAULT_INSTANCE = new EaxParams();
    public static volatile MessageHolder<EaxParams> parser;

    public static final int FLAGS_FIELD_NUMBER = 1;
    public int flags;

    public static final class Builder extends GeneratedBuilder<EaxParams, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setFlags(int value) {
            copyOnWrite();
            this.instance.flags = value;
            return this;
        }
    }

    /**
     * Each call returns a fresh builder started from DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static EaxParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EaxParams parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is 1-based and is mapped through SWITCH_MAP at method - 1; unmapped
        // cases throw UnsupportedOperationException.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new EaxParams();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Created on first request, then reused from the static field.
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
        registerDefaultInstance(EaxParams.class, DEFAULT_INSTANCE);
    }
}
