/*
 * A protobuf-lite style message holding two enum numbers and a byte payload, with every
 * generated-message operation routed through dynamicMethod. The static block registers the single
 * default instance with GeneratedMessage, and getDefaultInstance and getEmptyInstance both return
 * it. The parser is built lazily on first request and then shared. The enum getters turn unknown
 * stored numbers into UNRECOGNIZED instead of null.
 */
package ads.client;

public final class AdSignalsRequest extends GeneratedMessage<AdSignalsRequest, AdSignalsRequest.Builder> implements MessageOrBuilder {
    /**
     * Filled in lazily by dynamicMethod case 5; volatile so the double-checked locking there hands
     * other threads a fully built parser.
     */
    public static volatile MessageHolder<AdSignalsRequest> parser;
    public static final AdSignalsRequest defaultInstance = new AdSignalsRequest();
    public int sourceType;
    public int formatType;
    /**
     * Starts as the empty byte string, so getPayload on a fresh message never returns null.
     */
    public ByteString payload = ByteString.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(AdSignalsRequest.class, defaultInstance);
    }

    public static AdSignalsRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static AdSignalsRequest getEmptyInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // The operation number minus one indexes DynamicMethodCases.SWITCH_MAP, which maps it to
        // the case numbers below; an unset table entry holds 0 and falls through to the default,
        // which throws.
        switch (DynamicMethodCases.SWITCH_MAP[methodToInvoke - 1]) {
            case 1:
                return new AdSignalsRequest();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", ""};
                return GeneratedMessage.newMessageInfo(defaultInstance, "", objArr);
            case 4:
                return defaultInstance;
            case 5:
                MessageHolder<AdSignalsRequest> messageHolder = parser;
                // Double-checked locking: the unlocked read serves the common case, and the second
                // read inside the lock keeps two threads from each installing a parser.
                if (messageHolder == null) {
                    synchronized (AdSignalsRequest.class) {
                        messageHolder = parser;
                        if (messageHolder == null) {
                            messageHolder = new GeneratedMessage.InstanceParser<>(defaultInstance);
                            parser = messageHolder;
                        }
                    }
                }
                return messageHolder;
            case 6:
                // The memoized initialized state is always reported as 1, and setting it (case 7)
                // changes nothing.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final HashType getSourceType() {
        // forNumber returns null for a number with no matching constant; mapping that to
        // UNRECOGNIZED spares callers a null check.
        HashType type = HashType.forNumber(this.sourceType);
        return type == null ? HashType.UNRECOGNIZED : type;
    }

    public final EllipticCurveType getFormatType() {
        EllipticCurveType type = EllipticCurveType.forNumber(this.formatType);
        return type == null ? EllipticCurveType.UNRECOGNIZED : type;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<AdSignalsRequest, Builder> implements MessageOrBuilder {

        public Builder() {
            super(AdSignalsRequest.getEmptyInstance());
        }

        /**
         * The parameter only tells this constructor apart from the public one; dynamicMethod
         * passes null to it.
         */
        public Builder(DynamicMethodCases unused) {
            this();
        }
    }
}
