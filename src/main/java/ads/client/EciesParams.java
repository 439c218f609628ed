package ads.client;

/**
 * The parameters of an ECIES key: the KEM (curve, HKDF hash and salt), the DEM (the AEAD key type
 * that seals the payload) and the encoding of the ephemeral point.
 */
public final class EciesParams extends GeneratedMessage<EciesParams, EciesParams.Builder> {
    public static final EciesParams DEFAULT_INSTANCE = new EciesParams();
    public static volatile MessageHolder<EciesParams> parser;

    public static final int KEM_PARAMS_FIELD_NUMBER = 1;
    public AdSignalsRequest kemParams;

    public static final int DEM_PARAMS_FIELD_NUMBER = 2;
    public DemParams demParams;

    public static final int POINT_FORMAT_FIELD_NUMBER = 3;
    public int pointFormat;

    public static final class Builder extends GeneratedBuilder<EciesParams, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setKemParams(AdSignalsRequest value) {
            copyOnWrite();
            this.instance.kemParams = value;
            return this;
        }

        public final Builder setDemParams(DemParams value) {
            copyOnWrite();
            this.instance.demParams = value;
            return this;
        }

        public final Builder setPointFormat(EcPointFormat value) {
            copyOnWrite();
            this.instance.pointFormat = value.getNumber();
            return this;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static EciesParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EciesParams parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final AdSignalsRequest getKemParams() {
        return this.kemParams == null ? AdSignalsRequest.getDefaultInstance() : this.kemParams;
    }

    public final DemParams getDemParams() {
        return this.demParams == null ? DemParams.getDefaultInstance() : this.demParams;
    }

    public final EcPointFormat getPointFormat() {
        EcPointFormat value = EcPointFormat.forNumber(this.pointFormat);
        return value == null ? EcPointFormat.UNRECOGNIZED : value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new EciesParams();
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
        registerDefaultInstance(EciesParams.class, DEFAULT_INSTANCE);
    }
}
