/*
 * Lite protobuf message with one string field, held in zzeo, whose presence is tracked by bit 0 of
 * bitField0_. A shared DEFAULT_INSTANCE, registered in the static block, is the prototype for
 * builders and the parser. dynamicMethod answers each runtime request: a new message, a new
 * builder, message info, the default instance, the lazily built parser, or the initialized state.
 */
package ads.client;

public final class TextMessage extends GeneratedMessage<TextMessage, TextMessage.Builder> implements MessageOrBuilder {
    public static volatile MessageHolder<TextMessage> PARSER;
    public static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    public int bitField0_;
    // Looked up by name through the message info built in dynamicMethod.
    public String zzeo = "";

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<TextMessage, Builder> implements MessageOrBuilder {
        public final Builder setText(String str) {
            // copyOnWrite gives the builder its own copy before the change, so the shared default
            // instance the builder started from stays unchanged.
            copyOnWrite();
            TextMessage.setTextOn((TextMessage) this.instance, str);
            return this;
        }

        public Builder() {
            super(TextMessage.getDefaultInstance());
        }

        public Builder(EnumOrdinalMap marker) {
            this();
        }
    }

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setTextOn(TextMessage message, String str) {
        message.setText(str);
    }

    public final void setText(String str) {
        if (str != null) {
            this.bitField0_ |= 1;
            this.zzeo = str;
            return;
        }
        // A null argument throws NullPointerException before either the presence bit or the field
        // is touched.
        throw null;
    }

    public static Builder newBuilder() {
        return (Builder) ((GeneratedMessage.GeneratedBuilder) DEFAULT_INSTANCE.dynamicMethod(GeneratedMessage.MethodToInvoke.NEW_BUILDER, null, null));
    }

    static {
        GeneratedMessage.registerDefaultInstance(TextMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The request value is mapped through EnumOrdinalMap.caseIndex, offset by one. Anything
        // that does not map to cases 1 to 7 throws UnsupportedOperationException.
        switch (EnumOrdinalMap.caseIndex[i - 1]) {
            case 1:
                return new TextMessage();
            case 2:
                return new Builder(null);
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "zzeo"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageHolder messageHolder = PARSER;
                // Double-checked locking: the volatile PARSER is read again inside the lock, so
                // concurrent first calls still create only one parser.
                if (messageHolder == null) {
                    synchronized (TextMessage.class) {
                        messageHolder = PARSER;
                        if (messageHolder == null) {
                            messageHolder = new GeneratedMessage.InstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageHolder;
                        }
                    }
                }
                return messageHolder;
            case 6:
                // Returns 1 on every call, so the message always counts as initialized whatever
                // its content.
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
