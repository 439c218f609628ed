/*
 * Message holding an int amount and a byte-string payload, with a shared default instance and a
 * builder that sets both fields. Builders and parsing go through dynamicMethod, which maps method
 * codes to cases via DynamicMethodCases. The parser is created once and shared, and the default
 * instance is registered when the class loads.
 */
package ads.client;

public final class RewardSettings extends GeneratedMessage<RewardSettings, RewardSettings.Builder> implements MessageOrBuilder {
    public static final RewardSettings defaultInstance = new RewardSettings();
    public static volatile MessageHolder<RewardSettings> parser;
    /**
     * Starts at 0 and accepts any int, since setAmount does no range check.
     */
    public int amount_;
    /**
     * Starts as the empty byte string, and setPayload refuses null, so getPayload never returns
     * null.
     */
    public ByteString payload_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedBuilder<RewardSettings, Builder> implements MessageOrBuilder {
        public Builder(DynamicMethodCases adFactorySwitchMap) {
            this();
        }

        public Builder() {
            super(RewardSettings.getDefaultInstance());
        }

        public final Builder setPayload(ByteString byteString) {
            // Each setter calls copyOnWrite before changing this.instance, so the change applies
            // to whatever instance the builder holds after that call.
            copyOnWrite();
            RewardSettings.setPayloadOf((RewardSettings) this.instance, byteString);
            return this;
        }

        public final Builder setAmount(int i) {
            copyOnWrite();
            RewardSettings.setAmountOf((RewardSettings) this.instance, i);
            return this;
        }
    }

    public static void setAmountOf(RewardSettings rewardSettings, int i) {
        rewardSettings.setAmount(i);
    }

    public static RewardSettings getDefaultInstance() {
        return defaultInstance;
    }

    public static void setPayloadOf(RewardSettings rewardSettings, ByteString byteString) {
        rewardSettings.setPayload(byteString);
    }

    public static Builder newBuilder() {
        // Asks the default instance for NEW_BUILDER, which dynamicMethod answers through its
        // DynamicMethodCases mapping.
        return (Builder) ((GeneratedBuilder) defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null));
    }

    public static RewardSettings parseFrom(ByteString byteString) {
        return GeneratedMessage.parseFrom(defaultInstance, byteString);
    }

    public final int getAmount() {
        return this.amount_;
    }

    public final void setAmount(int i) {
        this.amount_ = i;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final void setPayload(ByteString byteString) {
        // A null argument throws NullPointerException and leaves the old payload in place.
        if (byteString != null) {
            this.payload_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // A code whose mapped case is not 1 to 7 falls to default and throws
        // UnsupportedOperationException.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new RewardSettings();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = new Object[]{"", ""};
                return GeneratedMessage.newMessageInfo(defaultInstance, "", objArr);
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking on the volatile field, so concurrent first calls still
                // create only one parser.
                MessageHolder messageHolder = parser;
                if (messageHolder == null) {
                    synchronized (RewardSettings.class) {
                        messageHolder = parser;
                        if (messageHolder == null) {
                            messageHolder = new InstanceParser<>(defaultInstance);
                            parser = messageHolder;
                        }
                    }
                }
                return messageHolder;
            case 6:
                // Case 6 always answers the byte 1, and case 7 returns null, ignoring both
                // arguments.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(RewardSettings.class, defaultInstance);
    }
}
