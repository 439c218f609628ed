/*
 * Defines a generated message with no fields of its own, reached through one shared default
 * instance. The static initializer creates and registers that instance, and parseFrom reads bytes
 * against it. dynamicMethod answers the runtime's requests for new instances, builders, schema
 * info and a parser.
 */
package ads.client;

public final class ProtoMessage3 extends
        GeneratedMessage<ProtoMessage3, ProtoMessage3.Builder> implements
        MessageOrBuilder {
    public static final ProtoMessage3 defaultInstance;

    /**
     * Volatile so that a parser published under the class lock is seen fully built by threads that
     * read it without locking.
     */
    public static volatile MessageHolder<ProtoMessage3> parser;

    public ProtoMessage3() {
    }

    public static ProtoMessage3 getDefaultInstance() {
        return defaultInstance;
    }

    public static ProtoMessage3 parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(defaultInstance, data);
    }

    // Performs the generated-message operation selected by the method index.
    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // The incoming index is one-based and mapped through SWITCH_MAP, so an index of 0 falls
        // outside the array and throws before any case runs.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new ProtoMessage3();
            case 2:
                return new Builder(null);
            case 3:
                return GeneratedMessage.newMessageInfo(
                        defaultInstance,
                        "\0\0",
                        null);
            case 4:
                return defaultInstance;
            case 5: {
                // The field is read once without the lock, then again inside it, so only one
                // parser is created even when several threads ask at once.
                MessageHolder<ProtoMessage3> parser = ProtoMessage3.parser;
                if (parser == null) {
                    synchronized (ProtoMessage3.class) {
                        parser = ProtoMessage3.parser;
                        if (parser == null) {
                            parser = new GeneratedMessage.InstanceParser<>(defaultInstance);
                            ProtoMessage3.parser = parser;
                        }
                    }
                }
                return parser;
            }

            case 6:
                return (byte) 1;
            case 7:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {

        defaultInstance = new ProtoMessage3();
        GeneratedMessage.registerDefaultInstance(
                ProtoMessage3.class, defaultInstance);
    }

    public static final class Builder extends
            GeneratedMessage.GeneratedBuilder<ProtoMessage3, ProtoMessage3.Builder>
            implements
            MessageOrBuilder {
        public Builder() {
            super(ProtoMessage3.getDefaultInstance());
        }

        /**
         * The index map argument is ignored; case 2 passes null here.
         */
        public Builder(DynamicMethodCases indexMap) {
            this();
        }
    }
}
