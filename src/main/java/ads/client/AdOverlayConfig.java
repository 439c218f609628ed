/*
 * Holds an overlay configuration message, built on GeneratedMessage, with a ProtoValueMessage
 * options field and an int revision. A shared default instance is registered in the static block
 * and is the starting point for newBuilder, the lazily made parser and parseFrom. Builder methods
 * call copyOnWrite before passing to the static helpers, which call the instance setters, so each
 * edit lands on the builder's own copy of the message. dynamicMethod answers the generic requests
 * (new instance, builder, message info, default instance, parser) that newBuilder issues by a
 * method code.
 */
package ads.client;

public final class AdOverlayConfig extends GeneratedMessage<AdOverlayConfig, AdOverlayConfig.Builder> implements MessageOrBuilder {
    public static final AdOverlayConfig defaultInstance = new AdOverlayConfig();
    /**
     * Created on first request in dynamicMethod; volatile so the double-checked locking there
     * hands other threads a fully built holder.
     */
    public static volatile MessageHolder<AdOverlayConfig> parser;
    public ProtoValueMessage options;
    public int revision;

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<AdOverlayConfig, Builder> implements MessageOrBuilder {
        public Builder() {
            super(AdOverlayConfig.getDefaultInstance());
        }

        public Builder(DynamicMethodCases unused) {
            this();
        }

        public final Builder setOptions(ProtoValueMessage value) {
            copyOnWrite();
            AdOverlayConfig.applyOptions((AdOverlayConfig) this.instance, value);
            return this;
        }

        /**
         * Stores the given value as revision on the builder's copy, through the static
         * clearRevision helper.
         */
        public final Builder clearRevision(int value) {
            copyOnWrite();
            AdOverlayConfig.clearRevision((AdOverlayConfig) this.instance, value);
            return this;
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(AdOverlayConfig.class, defaultInstance);
    }

    public static void clearRevision(AdOverlayConfig config, int value) {
        config.setRevision(value);
    }

    public static Builder newBuilder() {
        return (Builder) ((GeneratedBuilder) defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null));
    }

    public static void applyOptions(AdOverlayConfig config, ProtoValueMessage value) {
        config.setOptions(value);
    }

    public final int getRevision() {
        return this.revision;
    }

    public final void setRevision(int value) {
        this.revision = value;
    }

    public final void setOptions(ProtoValueMessage value) {
        if (value == null) {
            // throw null raises a NullPointerException, so options cannot be set to null through
            // this method.
            throw null;
        }
        this.options = value;
    }

    public final ProtoValueMessage getOptions() {
        // An unset field reads back as ProtoValueMessage's default instance, so this getter never
        // returns null.
        ProtoValueMessage protoValueMessage = this.options;
        return protoValueMessage == null ? ProtoValueMessage.getDefaultInstance() : protoValueMessage;
    }

    public static AdOverlayConfig getDefaultInstance() {
        return defaultInstance;
    }

    public static AdOverlayConfig parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(defaultInstance, data);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The 1-based method code is shifted to index SWITCH_MAP, which maps it onto the case
        // numbers below; a mapped value with no listed case reaches the default and throws.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1: // new mutable instance
                return new AdOverlayConfig();
            case 2: // new builder
                return new Builder(null);
            case 3: // build message info
                return GeneratedMessage.newMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 4: // default instance
                return defaultInstance;
            case 5: // parser
                MessageHolder<AdOverlayConfig> messageHolder = parser;
                if (messageHolder == null) {
                    synchronized (AdOverlayConfig.class) {
                        // The second check under the class lock ensures only one InstanceParser is
                        // created even when threads race past the first check.
                        messageHolder = parser;
                        if (messageHolder == null) {
                            messageHolder = new GeneratedMessage.InstanceParser<>(defaultInstance);
                            parser = messageHolder;
                        }
                    }
                }
                return messageHolder;
            case 6: // memoized is-initialized
                // Always reports 1, meaning initialized, and case 7 keeps no memoized value.
                return Byte.valueOf((byte) 1);
            case 7: // set memoized is-initialized
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
