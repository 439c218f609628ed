/*
 * A message on the GeneratedMessage base holding an int status and an EaxParams config. A Builder
 * sets them after copyOnWrite, and dynamicMethod returns instances, builders, the default instance
 * or a lazily made parser as the base class asks. The default instance is registered when the
 * class loads.
 */
package ads.client;

/**
 * The format of an AES-EAX key: its key size in bytes and its parameters.
 */
public final class EaxKeyFormat extends GeneratedMessage<EaxKeyFormat, EaxKeyFormat.Builder> {
    public static final EaxKeyFormat DEFAULT_INSTANCE = new EaxKeyFormat();
    public static volatile MessageHolder<EaxKeyFormat> parser;

    public static final int STATUS_FIELD_NUMBER = 1;
    public int status;

    public static final int CONFIG_FIELD_NUMBER = 2;
    /**
     * Null until set; getConfig returns the default EaxParams instead, so callers never see null.
     */
    public EaxParams config;

    public static final class Builder extends GeneratedBuilder<EaxKeyFormat, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setStatus(int value) {
            copyOnWrite();
            this.instance.status = value;
            return this;
        }

        public final Builder setConfig(EaxParams value) {
            copyOnWrite();
            this.instance.config = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static EaxKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EaxKeyFormat parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getStatus() {
        return this.status;
    }

    public final EaxParams getConfig() {
        return this.config == null ? EaxParams.getDefaultInstance() : this.config;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is 1-based and is mapped through SWITCH_MAP at method - 1; any case
        // the switch lacks throws UnsupportedOperationException.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new EaxKeyFormat();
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
        registerDefaultInstance(EaxKeyFormat.class, DEFAULT_INSTANCE);
    }
}
