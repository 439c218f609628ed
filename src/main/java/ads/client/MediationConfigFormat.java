/*
 * A message with two sub-format fields: field 1 holds an AesCtrKeyFormat and field 2 an
 * AdConfigMessage. It is built through its Builder and read through getters that never return
 * null. One shared DEFAULT_INSTANCE is registered when the class loads. That instance seeds every
 * Builder, answers getDefaultInstance and is the base that parseFrom parses against. The framework
 * reaches construction, the builder, the parser and the default instance only through
 * dynamicMethod's numbered cases.
 */
package ads.client;

/**
 * The format of an AES-CTR-HMAC AEAD key (MediationConfig): the format of its AES-CTR key and that of its HMAC key.
 */
public final class MediationConfigFormat extends GeneratedMessage<MediationConfigFormat, MediationConfigFormat.Builder> {
    public static final MediationConfigFormat DEFAULT_INSTANCE = new MediationConfigFormat();
    /**
     * Filled in lazily by dynamicMethod case 5 on the first request for a parser, then reused by
     * later requests.
     */
    public static volatile MessageHolder<MediationConfigFormat> parser;

    public static final int TARGETING_FORMAT_FIELD_NUMBER = 1;
    public AesCtrKeyFormat targetingFormat;

    public static final int SETTINGS_FORMAT_FIELD_NUMBER = 2;
    public AdConfigMessage settingsFormat;

    public static final class Builder extends GeneratedBuilder<MediationConfigFormat, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setTargetingFormat(AesCtrKeyFormat value) {
            // Every setter calls copyOnWrite before writing this.instance, which the constructor
            // starts at DEFAULT_INSTANCE; keep that order in any setter added here.
            copyOnWrite();
            this.instance.targetingFormat = value;
            return this;
        }

        public final Builder setSettingsFormat(AdConfigMessage value) {
            copyOnWrite();
            this.instance.settingsFormat = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static MediationConfigFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MediationConfigFormat parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final AesCtrKeyFormat getTargetingFormat() {
        // An unset field reads as AesCtrKeyFormat's default instance, so callers cannot tell an
        // unset field from one set to the default.
        return this.targetingFormat == null ? AesCtrKeyFormat.getDefaultInstance() : this.targetingFormat;
    }

    public final AdConfigMessage getSettingsFormat() {
        return this.settingsFormat == null ? AdConfigMessage.getDefaultInstance() : this.settingsFormat;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based because SWITCH_MAP is indexed with method - 1. The mapped value picks
        // a case from 1 to 7, and any other value throws UnsupportedOperationException.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new MediationConfigFormat();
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
        // Runs once at class initialisation, after DEFAULT_INSTANCE is assigned, so the registered
        // instance is never null.
        registerDefaultInstance(MediationConfigFormat.class, DEFAULT_INSTANCE);
    }
}
