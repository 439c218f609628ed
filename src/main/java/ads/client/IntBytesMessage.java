/*
 * Generated message carrying an int number and a byte payload, built on GeneratedMessage. The
 * static initializer creates and registers a shared default instance, and newBuilder, parseFrom
 * and the parser all start from it. Builders call copyOnWrite and then delegate to the static
 * helpers to write fields. dynamicMethod answers the framework's requests, such as creating
 * instances, builders, message info and the parser.
 */
package ads.client;

public final class IntBytesMessage extends GeneratedMessage<IntBytesMessage, IntBytesMessage.Builder> implements MessageOrBuilder {
    public static final IntBytesMessage defaultInstance;
    public int number_;
    public ByteString payload_ = ByteString.EMPTY;
    public static volatile MessageHolder<IntBytesMessage> PARSER;

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<IntBytesMessage, Builder> implements MessageOrBuilder {
        public Builder() {
            super(IntBytesMessage.getDefaultInstance());
        }

        public final Builder setPayload(ByteString value) {
            // Each builder setter calls copyOnWrite before touching instance, then delegates to
            // the message's static helper.
            copyOnWrite();
            IntBytesMessage.setPayloadStatic((IntBytesMessage) instance, value);
            return this;
        }

        /**
         * Stores value into number_ through the static clearNumber helper, which calls setNumber.
         */
        public final Builder clearNumber(int value) {
            copyOnWrite();
            IntBytesMessage.clearNumber((IntBytesMessage) instance, value);
            return this;
        }

        public Builder(DynamicMethodCases unused) {
            this();
        }
    }

    public static IntBytesMessage parseFrom(ByteString data) {
        return (IntBytesMessage) GeneratedMessage.parseFrom(defaultInstance, data);
    }

    public final int getNumber() {
        return number_;
    }

    public final void setNumber(int value) {
        number_ = value;
    }

    public final ByteString getPayload() {
        return payload_;
    }

    public final void setPayload(ByteString value) {
        // getClass throws NullPointerException on null, so a null payload is rejected before the
        // field changes.
        value.getClass();
        payload_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.dynamicMethod(GeneratedMessage.MethodToInvoke.NEW_BUILDER, null, null);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke is shifted down by one to index DynamicMethodCases.SWITCH_MAP. A value of
        // 0, or one past the table, throws ArrayIndexOutOfBoundsException. A slot holding 0 falls
        // to the default and throws UnsupportedOperationException.
        switch (DynamicMethodCases.SWITCH_MAP[methodToInvoke - 1]) {
            case 1:
                return new IntBytesMessage();
            case 2:
                return new Builder(null);
            case 3:
                return GeneratedMessage.newMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 4:
                return defaultInstance;
            case 5:
                // Reads the volatile field once into a local, then rechecks under the class lock,
                // so concurrent first calls create at most one parser.
                MessageHolder<IntBytesMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IntBytesMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.InstanceParser<>(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Case 6 always answers the byte 1 and case 7 returns null, so nothing is stored
                // for either.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance is built and registered in the static initializer, before
        // newBuilder, parseFrom or the parser can use it.
        IntBytesMessage message = new IntBytesMessage();
        defaultInstance = message;
        GeneratedMessage.registerDefaultInstance(IntBytesMessage.class, message);
    }

    public static IntBytesMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setPayloadStatic(IntBytesMessage message, ByteString value) {
        message.setPayload(value);
    }

    public static void clearNumber(IntBytesMessage message, int value) {
        message.setNumber(value);
    }
}
