/*
 * Protocol-buffer message that holds a connection type and a cellular network type as enum
 * numbers. Builder setters copy on write and go through the static apply helpers to the instance
 * setters. Those setters store the enum number and set a presence bit in bitField. dynamicMethod
 * answers the runtime's requests for new instances, builders, message info, the default instance
 * and the parser. The static block creates and registers the default instance that builders start
 * from.
 */
package ads.client;

public final class NetworkInfoProto extends GeneratedMessage<NetworkInfoProto, NetworkInfoProto.Builder> {
    public static final NetworkInfoProto DEFAULT_INSTANCE;
    public static volatile MessageHolder<NetworkInfoProto> parser;
    /**
     * Presence bits: 1 marks connectionType as set, and 2 marks networkType.
     */
    public int bitField;
    public int connectionType;
    public int networkType;

    public enum ConnectionType implements ProtoEnum {
        NETWORKTYPE_UNSPECIFIED(0),
        CELL(1),
        WIFI(2);

        public static final TypedSlot<ConnectionType> internalValueMap = new EmptyResultFactory();
        public final int value;

        ConnectionType(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to its constant; any number outside 0, 1 and 2, such as 3, gives
         * null.
         */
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

        public static FlagChecker internalGetVerifier() {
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

        public static final TypedSlot<NetworkType> internalValueMap = new NetworkTypeSlot();
        public final int value;

        NetworkType(int value) {
            this.value = value;
        }

        /**
         * Number 3 has no constant, so 0, 1, 2 and 4 map back while 3 or 5 return null.
         */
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

        public static FlagChecker internalGetVerifier() {
            return CacheLookupPredicate.instance;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<NetworkInfoProto, Builder> {
        public Builder(DynamicMethodCases marker) {
            this();
        }

        public Builder() {
            super(NetworkInfoProto.getDefaultInstance());
        }

        /**
         * Calls copyOnWrite before changing this.instance, then returns the builder so setters can
         * be chained.
         */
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
        // Runs at class load, before any builder asks getDefaultInstance for the instance it
        // starts from.
        NetworkInfoProto networkInfoProto = new NetworkInfoProto();
        DEFAULT_INSTANCE = networkInfoProto;
        GeneratedMessage.registerDefaultInstance(NetworkInfoProto.class, networkInfoProto);
    }

    public NetworkInfoProto() {
    }

    /**
     * Static bridge that lets the builder reach the instance setter.
     */
    public static void applyNetworkType(NetworkInfoProto networkInfoProto, NetworkType networkType) {
        networkInfoProto.setNetworkType(networkType);
    }

    public static void applyConnectionType(NetworkInfoProto networkInfoProto, ConnectionType connectionType) {
        networkInfoProto.setConnectionType(connectionType);
    }

    /**
     * A null argument reaches throw null, which throws NullPointerException and leaves bitField
     * unchanged. Otherwise, for example, LTE stores 4 and sets bit 2.
     */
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
        // Asks the default instance's dynamicMethod for a builder through NEW_BUILDER and casts
        // the result.
        return (Builder) ((GeneratedMessage.GeneratedBuilder) DEFAULT_INSTANCE.dynamicMethod(GeneratedMessage.MethodToInvoke.NEW_BUILDER, null, null));
    }

    public static NetworkInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is translated through DynamicMethodCases.SWITCH_MAP, indexed from
        // zero, so method 1 reads slot 0. Unmapped cases throw UnsupportedOperationException.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new NetworkInfoProto();
            case 2:
                return new Builder(null);
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ConnectionType.internalGetVerifier(), "", NetworkType.internalGetVerifier()});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked creation: the volatile field is read once outside the lock and
                // again inside it, so concurrent callers share one parser built from the default
                // instance.
                MessageHolder<NetworkInfoProto> parser2 = parser;
                if (parser2 == null) {
                    synchronized (NetworkInfoProto.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessage.InstanceParser<>(DEFAULT_INSTANCE);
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
