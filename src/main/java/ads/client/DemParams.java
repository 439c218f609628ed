package ads.client;

/**
 * The DEM of an ECIES key: the template of the AEAD key made from the derived bytes.
 */
public final class DemParams extends GeneratedMessage<DemParams, DemParams.Builder> {
    public static final DemParams DEFAULT_INSTANCE = new DemParams();
    public static volatile MessageHolder<DemParams> parser;

    public static final int AEAD_DEM_FIELD_NUMBER = 1;
    public KeyTemplate aeadDem;

    public static final class Builder extends GeneratedBuilder<DemParams, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setAeadDem(KeyTemplate value) {
            copyOnWrite();
            this.instance.aeadDem = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static DemParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DemParams parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final KeyTemplate getAeadDem() {
        return this.aeadDem == null ? KeyTemplate.getDefaultInstance() : this.aeadDem;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new DemParams();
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
        registerDefaultInstance(DemParams.class, DEFAULT_INSTANCE);
    }
}
