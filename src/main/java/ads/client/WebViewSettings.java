/*
 * A message with two fields, set through Builder and read through getters; generic message
 * operations reach it through dynamicMethod. DEFAULT_INSTANCE is shared: getDefaultInstance
 * returns it, parseFrom parses against it and every Builder starts from it.
 */
package ads.client;

/**
 * The parameters of a KMS envelope AEAD key (WebViewSettingsMessage), also its key format: the URI of the
 * key in the key service that wraps each data key, and the template of the data keys.
 */
public final class WebViewSettings extends GeneratedMessage<WebViewSettings, WebViewSettings.Builder> {
    public static final WebViewSettings DEFAULT_INSTANCE = new WebViewSettings();
    /**
     * Built by dynamicMethod on first request and reused afterwards; volatile, so a parser
     * assigned on one thread is seen on others.
     */
    public static volatile MessageHolder<WebViewSettings> parser;

    public static final int KEK_URI_FIELD_NUMBER = 1;
    public String kekUri = "";

    public static final int DEK_TEMPLATE_FIELD_NUMBER = 2;
    public KeyTemplate dekTemplate;

    public static final class Builder extends GeneratedBuilder<WebViewSettings, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setKekUri(String value) {
            // Each setter calls copyOnWrite before writing instance, because the builder starts
            // from the shared DEFAULT_INSTANCE; keep that order when adding setters.
            copyOnWrite();
            this.instance.kekUri = value;
            return this;
        }

        public final Builder setDekTemplate(KeyTemplate value) {
            copyOnWrite();
            this.instance.dekTemplate = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static WebViewSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WebViewSettings parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final String getKekUri() {
        return this.kekUri;
    }

    public final KeyTemplate getDekTemplate() {
        // Never returns null: an unset template reads as KeyTemplate's default instance, so this
        // getter can't tell unset from default.
        return this.dekTemplate == null ? KeyTemplate.getDefaultInstance() : this.dekTemplate;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based: it is shifted down by one and mapped through SWITCH_MAP, so the cases
        // are the map's values. A method of 0 indexes -1 and throws
        // ArrayIndexOutOfBoundsException.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new WebViewSettings();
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
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when it is
        // registered.
        registerDefaultInstance(WebViewSettings.class, DEFAULT_INSTANCE);
    }
}
