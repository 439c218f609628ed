/*
 * A message with four byte-string fields, each starting as ByteString.EMPTY. presenceBits records
 * which setters have run. Builder calls copyOnWrite, then forwards to the static Internal setters,
 * which call the instance setters. dynamicMethod answers the runtime's requests, including a new
 * instance, a new builder, the default instance, message info and a parser that is created lazily
 * and shared. The class's static block registers the default instance when the class loads.
 */
package ads.client;

public final class SignalPayload extends GeneratedMessage<SignalPayload, SignalPayload.Builder> implements MessageOrBuilder {

    public static final SignalPayload DEFAULT_INSTANCE = new SignalPayload();
    public static volatile MessageHolder<SignalPayload> PARSER;

    /**
     * Bits 1, 2, 4 and 8 mark tracking token, signal data, hash and extra bytes as set. Setting
     * signal data and then the hash leaves 2 | 4 = 6. The getters don't consult these bits and
     * return EMPTY for unset fields.
     */
    public int presenceBits;
    public ByteString trackingToken;
    public ByteString signalData;
    public ByteString hashBytes;
    public ByteString extraBytes;

    public SignalPayload() {
        ByteString empty = ByteString.EMPTY;

        this.trackingToken = empty;
        this.signalData = empty;
        this.hashBytes = empty;
        this.extraBytes = empty;
    }

    public final ByteString getTrackingToken() {
        return this.trackingToken;
    }

    public final void setTrackingToken(ByteString value) {
        // throw null raises NullPointerException, so a null value leaves both the field and
        // presenceBits unchanged.
        if (value == null)
            throw null;
        else {
            this.presenceBits |= 1;
            this.trackingToken = value;
        }
    }

    public final ByteString getSignalData() {
        return this.signalData;
    }

    public final void setSignalData(ByteString value) {
        if (value == null)
            throw null;
        else {
            this.presenceBits |= 2;
            this.signalData = value;
        }
    }

    public final ByteString getHashBytes() {
        return this.hashBytes;
    }

    public final void setHashBytes(ByteString value) {
        if (value == null)
            throw null;
        else {
            this.presenceBits |= 4;
            this.hashBytes = value;
        }
    }

    public final ByteString getExtraBytes() {
        return this.extraBytes;
    }

    public final void setExtraBytes(ByteString value) {
        if (value == null)
            throw null;
        else {
            this.presenceBits |= 8;
            this.extraBytes = value;
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object o, Object p1) {
        // i is first translated through SWITCH_MAP, so the case labels are entries of that table,
        // not the raw argument.
        switch (DynamicMethodCases.SWITCH_MAP[i - 1]) {
            case 2:
                return new SignalPayload.Builder();
            case 4:
                return DEFAULT_INSTANCE;
            case 1:
                return new SignalPayload();

            case 3:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return GeneratedMessage.newMessageInfo(SignalPayload.DEFAULT_INSTANCE, "", objects);

            case 5:
                MessageHolder<SignalPayload> holder = SignalPayload.PARSER;

                // Double-checked creation: the volatile PARSER lets a thread see a fully built
                // parser without locking. The second check inside the lock keeps racing threads
                // from storing more than one.
                if (holder == null) {
                    synchronized (SignalPayload.class) {
                        holder = SignalPayload.PARSER;

                        if (holder == null) {
                            holder = new GeneratedMessage.InstanceParser<>(SignalPayload.DEFAULT_INSTANCE);
                            SignalPayload.PARSER = holder;
                        }
                    }
                }

                return holder;

            case 6:
                return (byte) 1;

            case 7:
                return null;

            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Parses with the shared default instance as the prototype.
     */
    public static SignalPayload parseFrom(byte[] bytes, ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parseFrom(SignalPayload.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static SignalPayload getDefaultInstance() {
        return SignalPayload.DEFAULT_INSTANCE;
    }

    public static SignalPayload.Builder newBuilder() {
        // Goes through dynamicMethod with NEW_BUILDER, the same route the runtime uses, and casts
        // the result.
        return (SignalPayload.Builder) SignalPayload.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessage.MethodToInvoke.NEW_BUILDER, null, null);
    }

    static {
        GeneratedMessage.registerDefaultInstance(SignalPayload.class, SignalPayload.DEFAULT_INSTANCE);
    }

    public static void setTrackingTokenInternal(SignalPayload instance, ByteString value) {
        instance.setTrackingToken(value);
    }

    public static void setSignalDataInternal(SignalPayload instance, ByteString value) {
        instance.setSignalData(value);
    }

    public static void setHashBytesInternal(SignalPayload instance, ByteString value) {
        instance.setHashBytes(value);
    }

    public static void setExtraBytesInternal(SignalPayload instance, ByteString value) {
        instance.setExtraBytes(value);
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<SignalPayload, SignalPayload.Builder> implements MessageOrBuilder {

        public Builder() {
            // Each builder starts from the shared default instance.
            super(SignalPayload.getDefaultInstance());
        }

        public final SignalPayload.Builder setTrackingToken(ByteString value) {
            // Every builder setter calls copyOnWrite before changing this.instance and returns the
            // builder for chaining. A null value throws from the instance setter.
            this.copyOnWrite();
            SignalPayload.setTrackingTokenInternal((SignalPayload) this.instance, value);
            return this;
        }

        public final SignalPayload.Builder setSignalData(ByteString value) {
            this.copyOnWrite();
            SignalPayload.setSignalDataInternal((SignalPayload) this.instance, value);
            return this;
        }

        public final SignalPayload.Builder setHashBytes(ByteString value) {
            this.copyOnWrite();
            SignalPayload.setHashBytesInternal((SignalPayload) this.instance, value);
            return this;
        }

        public final SignalPayload.Builder setExtraBytes(ByteString value) {
            this.copyOnWrite();
            SignalPayload.setExtraBytesInternal((SignalPayload) this.instance, value);
            return this;
        }

    }
}
