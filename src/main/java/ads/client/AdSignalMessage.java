/*
 * Holds a single enum field, the signal source, as its stored number, which starts at 2. One
 * default instance is built in the static block and registered with GeneratedMessage, and the
 * Builder and the parser both start from it. dynamicMethod answers the runtime's requests by
 * switch-table code, returning new messages, builders, message info, the default instance or the
 * shared parser.
 */
package ads.client;

public final class AdSignalMessage extends GeneratedMessage<AdSignalMessage, AdSignalMessage.Builder> implements MessageOrBuilder {
    public static final AdSignalMessage defaultInstance;
    /**
     * Created on first request in dynamicMethod and then shared; volatile so the unlocked first
     * read in the double-checked lock sees a fully built parser.
     */
    public static volatile MessageHolder<AdSignalMessage> parser = null;
    public int bitField;
    /**
     * The raw number as stored; getSignalSource maps it back to the enum.
     */
    public int signalSourceValue;

    public AdSignalMessage() {
        this.signalSourceValue = 2;
    }

    public static AdSignalMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static AdSignalMessage getDefaultInstanceRef() {
        return defaultInstance;
    }

    /** Where the signals come from; unknown numbers read as ENUM_SIGNAL_SOURCE_ADSHIELD, the field's default (2). */
    public enum SignalSource implements ProtoEnum {
        ENUM_SIGNAL_SOURCE_ADSHIELD(2);

        public final int value;

        SignalSource(int value) {
            this.value = value;
        }

        public static SignalSource forNumber(int number) {
            // Only 2 is known, so any other number, such as 0 or 3, gives null.
            return number == 2 ? ENUM_SIGNAL_SOURCE_ADSHIELD : null;
        }

        public static FlagChecker internalGetVerifier() {
            // Accepts a number exactly when forNumber recognizes it, which here means only 2.
            return number -> forNumber(number) != null;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<AdSignalMessage, Builder> implements MessageOrBuilder {
        public Builder() {
            super(AdSignalMessage.getDefaultInstanceRef());
        }
    }

    // Maps the requested operation through the switch table to the matching action.
    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // The method code is 1-based, so code 1 reads SWITCH_MAP[0]; a code outside the table's
        // range throws ArrayIndexOutOfBoundsException before any case runs.
        switch (MessageSwitchMap.SWITCH_MAP[method - 1]) {
            case 1:
                return new AdSignalMessage();
            case 2:
                return new Builder();
            case 3:
                // The enum's verifier is handed to the message info together with the default
                // instance.
                Object[] objects = new Object[]{"", "", SignalSource.internalGetVerifier()};
                return GeneratedMessage.newMessageInfo(defaultInstance, "", objects);
            case 4:
                return defaultInstance;
            case 5:
                MessageHolder<AdSignalMessage> parser2 = parser;
                if (parser2 != null) {
                    return parser2;
                }
                // Reads the field again under the class lock, so two threads that both saw null
                // still create only one parser.
                synchronized (AdSignalMessage.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        AdSignalMessage.parser = parser2 = new GeneratedMessage.InstanceParser(defaultInstance);
                    }
                    return parser2;
                }
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final SignalSource getSignalSource() {
        SignalSource source = SignalSource.forNumber(signalSourceValue);
        // Replaces a null from forNumber, so callers never get null even when the stored number is
        // unknown.
        return source == null ? SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD : source;
    }

    static {
        // Must exist before any Builder or parser is made, since both read it through the
        // default-instance accessors.
        defaultInstance = new AdSignalMessage();
        GeneratedMessage.registerDefaultInstance(AdSignalMessage.class, defaultInstance);
    }
}
