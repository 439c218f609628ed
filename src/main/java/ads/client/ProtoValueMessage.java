/*
 * Defines a generated message carrying one string payload, reached through a registered default
 * instance. The static initializer builds that instance, and parseFrom and the builders start from
 * it. dynamicMethod serves the runtime's requests for instances, builders, schema info and a
 * lazily created parser.
 */
package ads.client;

public final class ProtoValueMessage extends
        GeneratedMessage<ProtoValueMessage, ProtoValueMessage.Builder> implements
        MessageOrBuilder {
    public static final ProtoValueMessage defaultInstance;

    public static volatile MessageHolder<ProtoValueMessage> parser;
    public String payload;

    public ProtoValueMessage() {
        // The payload starts as an empty string rather than null, so getPayload on a fresh or
        // default message never returns null.
        payload = "";
    }

    public static ProtoValueMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the same object as getDefaultInstance; the Builder uses it as its starting
     * prototype.
     */
    public static ProtoValueMessage getPrototype() {
        return defaultInstance;
    }

    public static ProtoValueMessage parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(defaultInstance, data);
    }

    // Performs the generated-message operation selected by the method index.
    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // Indices are one-based; SWITCH_MAP converts them, and an index of 0 throws
        // ArrayIndexOutOfBoundsException.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new ProtoValueMessage();
            case 2:
                return new Builder(null);
            case 3: {
                // The one-element object array goes to newMessageInfo alongside the info string.
                Object[] objects = {""};
                return GeneratedMessage.newMessageInfo(
                        defaultInstance,
                        "",
                        objects);
            }
            case 4:
                return defaultInstance;
            case 5: {
                // The field is read, then the lock is taken and the field is read again, so
                // concurrent callers all receive the one parser stored in the volatile field.
                MessageHolder<ProtoValueMessage> parser = ProtoValueMessage.parser;
                if (parser == null) {
                    synchronized (ProtoValueMessage.class) {
                        parser = ProtoValueMessage.parser;
                        if (parser == null) {
                            parser = new GeneratedMessage.InstanceParser<>(defaultInstance);
                            ProtoValueMessage.parser = parser;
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

    public final String getPayload() {
        return payload;
    }

    static {
        // The default instance must exist before parseFrom or a Builder runs, and the class
        // initializer makes sure it does.
        defaultInstance = new ProtoValueMessage();
        GeneratedMessage.registerDefaultInstance(
                ProtoValueMessage.class, defaultInstance);
    }

    public static final class Builder extends
            GeneratedMessage.GeneratedBuilder<ProtoValueMessage, Builder> implements
            MessageOrBuilder {
        public Builder() {
            super(getPrototype());
        }

        public Builder(DynamicMethodCases indexMap) {
            this();
        }
    }
}
