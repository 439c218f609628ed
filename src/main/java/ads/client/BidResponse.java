/*
 * Protobuf-lite style message carrying a status integer and a configuration sub-message, with one
 * default instance created and registered when the class loads. The runtime drives it through
 * dynamicMethod, which builds instances and builders and returns message info, the default
 * instance and a lazily created parser. parseFrom reads from coded input against the default
 * instance.
 */
package ads.client;

public final class BidResponse extends
        GeneratedMessage<BidResponse, BidResponse.Builder> implements
        MessageOrBuilder {
    public static final BidResponse DEFAULT_INSTANCE;
    public static volatile MessageHolder<BidResponse> PARSER;
    public ConfigMessage2 config;
    public int status;


    public static BidResponse parseFrom(CodedInput codedInput) {
        return GeneratedMessage.parseFromInternal(DEFAULT_INSTANCE, codedInput);
    }

    static {
        // DEFAULT_INSTANCE must be set here before parseFrom, getDefaultInstance or the Builder
        // constructor can use it.
        BidResponse bidResponse = new BidResponse();
        DEFAULT_INSTANCE = bidResponse;
        GeneratedMessage.registerDefaultInstance(BidResponse.class, bidResponse);
    }

    // Dispatches on the protobuf runtime's method selector.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is one-based, so it is shifted by one before indexing the switch map.
        switch (DynamicMethodCases.SWITCH_MAP[i - 1]) {
            case 1:
                return new BidResponse();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageHolder messageHolder = PARSER;
                // Double-checked locking on the volatile PARSER: the second read under the class
                // lock keeps two threads from each storing a parser.
                if (messageHolder == null) {
                    synchronized (BidResponse.class) {
                        messageHolder = PARSER;
                        if (messageHolder == null) {
                            messageHolder = new InstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageHolder;
                        }
                    }
                }
                return messageHolder;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public final int getStatus() {
        return this.status;
    }


    public final ConfigMessage2 getConfig() {
        ConfigMessage2 config = this.config;
        // Never returns null: an unset config yields ConfigMessage2's default instance.
        return config == null ? ConfigMessage2.getDefaultInstance() : config;
    }


    public static BidResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static final class Builder extends
            GeneratedBuilder<BidResponse, Builder> implements
            MessageOrBuilder {
        public Builder() {
            super(BidResponse.getDefaultInstance());
        }

        public Builder(DynamicMethodCases cases) {
            this();
        }
    }

}
