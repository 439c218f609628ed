/*
 * Lite protocol message holding a single int. Its builder writes into the builder's own instance,
 * and its dispatch method serves GeneratedMessage's requests for new instances, builders,
 * metadata, the default and the parser. The default instance is registered in a static block when
 * the class loads, and parseFrom starts from that default.
 */
package ads.client;

/**
 * The parameters of an AES-CTR key (SettingsMessage): the size of its IV in bytes.
 */
public final class Settings extends GeneratedMessage<Settings, Settings.Builder> {
    public static final Settings DEFAULT_INSTANCE = new Settings();
    /**
     * Created by case 5 on first request and reused after that. It is volatile, so a parser set on
     * one thread is visible to the others.
     */
    public static volatile MessageHolder<Settings> parser;

    public static final int IV_SIZE_FIELD_NUMBER = 1;
    public int ivSize;

    public static final class Builder extends GeneratedBuilder<Settings, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setIvSize(int value) {
            // Every setter calls copyOnWrite before writing this.instance; any new setter must
            // keep that order.
            copyOnWrite();
            this.instance.ivSize = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Settings parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getIvSize() {
        return this.ivSize;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Cases are looked up in DynamicMethodCases.SWITCH_MAP at index method - 1, so method
        // numbering starts at 1. A mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new Settings();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                if (parser == null) {
                    parser = new InstanceParser<>(DEFAULT_INSTANCE);
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Static initializers run from top to bottom, so this block sees DEFAULT_INSTANCE already
        // assigned. Moving it above the field would register null.
        registerDefaultInstance(Settings.class, DEFAULT_INSTANCE);
    }
}
