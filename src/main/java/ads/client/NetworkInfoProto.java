package ads.client;

public final class NetworkInfoProto extends ProtoMessage<NetworkInfoProto, NetworkInfoProto.Builder> implements ProtoMessageOrBuilder {
    public static final NetworkInfoProto DEFAULT_INSTANCE;
    public static volatile ProtoParser<NetworkInfoProto> parser;
    public int bitField;
    public int connectionType;
    public int networkType;

    public enum ConnectionType implements ProtoEnum {
        NETWORKTYPE_UNSPECIFIED(0),
        CELL(1),
        WIFI(2);

        public static final ProtoEnumMap<ConnectionType> internalValueMap = new EmptyResultFactory();
        public final int value;

        ConnectionType(int value) {
            this.value = value;
        }

        public static ConnectionType forNumber(int number) {
            if (number == 0) {
                return NETWORKTYPE_UNSPECIFIED;
            }
            if (number == 1) {
                return CELL;
            }
            if (number != 2) {
                return null;
            }
            return WIFI;
        }

        public static ProtoEnumVerifier internalGetVerifier() {
            return ValidIdFilter.instance;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    public enum NetworkType implements ProtoEnum {
        CELLULAR_NETWORK_TYPE_UNSPECIFIED(0),
        TWO_G(1),
        THREE_G(2),
        LTE(4);

        public static final ProtoEnumMap<NetworkType> internalValueMap = new NetworkTypeValueMap();
        public final int value;

        NetworkType(int value) {
            this.value = value;
        }

        public static NetworkType forNumber(int number) {
            if (number == 0) {
                return CELLULAR_NETWORK_TYPE_UNSPECIFIED;
            }
            if (number == 1) {
                return TWO_G;
            }
            if (number == 2) {
                return THREE_G;
            }
            if (number != 4) {
                return null;
            }
            return LTE;
        }

        public static ProtoEnumVerifier internalGetVerifier() {
            return CacheLookupPredicate.instance;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    public static final class Builder extends ProtoMessage.Builder<NetworkInfoProto, Builder> implements ProtoMessageOrBuilder {
        public Builder(MethodSwitchMap marker) {
            this();
        }

        public Builder() {
            super(NetworkInfoProto.getDefaultInstance());
        }

        public final Builder setNetworkType(NetworkType networkType) {
            copyOnWrite();
            NetworkInfoProto.applyNetworkType((NetworkInfoProto) this.instance, networkType);
            return this;
        }

        public final Builder setConnectionType(ConnectionType connectionType) {
            copyOnWrite();
            NetworkInfoProto.applyConnectionType((NetworkInfoProto) this.instance, connectionType);
            return this;
        }
    }

    static {
        NetworkInfoProto networkInfoProto = new NetworkInfoProto();
        DEFAULT_INSTANCE = networkInfoProto;
        ProtoMessage.registerDefaultInstance(NetworkInfoProto.class, networkInfoProto);
    }

    public NetworkInfoProto() {
    }

    public static void applyNetworkType(NetworkInfoProto networkInfoProto, NetworkType networkType) {
        networkInfoProto.setNetworkType(networkType);
    }

    public static void applyConnectionType(NetworkInfoProto networkInfoProto, ConnectionType connectionType) {
        networkInfoProto.setConnectionType(connectionType);
    }

    public final void setNetworkType(NetworkType networkType) {
        if (networkType != null) {
            this.bitField |= 2;
            this.networkType = networkType.getNumber();
            return;
        }
        throw null;
    }

    public final void setConnectionType(ConnectionType connectionType) {
        if (connectionType != null) {
            this.bitField |= 1;
            this.connectionType = connectionType.getNumber();
            return;
        }
        throw null;
    }

    public static Builder newBuilder() {
        return (Builder) ((ProtoMessage.Builder) DEFAULT_INSTANCE.dynamicMethod(ProtoMessage.Methods.NEW_BUILDER, null, null));
    }

    public static NetworkInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodSwitchMap.CASES[method - 1]) {
            case 1:
                return new NetworkInfoProto();
            case 2:
                return new Builder(null);
            case 3:
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ConnectionType.internalGetVerifier(), "", NetworkType.internalGetVerifier()});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<NetworkInfoProto> parser2 = parser;
                if (parser2 == null) {
                    synchronized (NetworkInfoProto.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ProtoMessage.InstanceParser<>(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
