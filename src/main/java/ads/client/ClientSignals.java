/*
 * Protocol-buffer-style message carrying a signals string, a version number, a token, a nonce and
 * an enabled flag. Values are written through static apply helpers, which the nested Builder calls
 * after copyOnWrite. dynamicMethod is the single dispatch point through which the GeneratedMessage
 * base creates instances and builders, gets the default instance and lazily creates the shared
 * parser.
 */
package ads.client;

public final class ClientSignals extends GeneratedMessage<ClientSignals, ClientSignals.Builder>
        implements MessageOrBuilder {

    public static volatile MessageHolder<ClientSignals> parser;

    /**
     * Shared instance that the static block below registers, so the base class can look it up by
     * class.
     */
    public static final ClientSignals DEFAULT_INSTANCE = new ClientSignals();

    /**
     * String fields start as empty strings rather than null, and their setters reject null.
     */
    public String signals_ = "";

    public int version_;

    public String token_ = "";

    public String nonce_ = "";

    public boolean enabled_;

    static {
        GeneratedMessage.registerDefaultInstance(ClientSignals.class, DEFAULT_INSTANCE);
    }

    public final String getSignals() {
        return signals_;
    }

    public final void setSignals(String value) {
        if (value == null) {
            // Throwing null raises a NullPointerException, so a null value never replaces the
            // stored string.
            throw null;
        }

        signals_ = value;
    }

    /**
     * Static entry point that Builder.setSignals uses to write into the builder's instance.
     */
    public static void applySignals(ClientSignals builder, String value) {
        builder.setSignals(value);
    }

    public final int getVersion() {
        return version_;
    }

    public final void setVersion(int value) {

        version_ = value;
    }

    public static void applyVersion(ClientSignals builder, int value) {
        builder.setVersion(value);
    }

    public final String getToken() {
        return token_;
    }

    public final void setToken(String value) {
        if (value == null) {
            throw null;
        }

        token_ = value;
    }

    public static void applyToken(ClientSignals builder, String value) {
        builder.setToken(value);
    }

    public final String getNonce() {
        return nonce_;
    }

    public final void setNonce(String value) {
        if (value == null) {
            throw null;
        }

        nonce_ = value;
    }

    public static void applyNonce(ClientSignals builder, String value) {
        builder.setNonce(value);
    }

    public final boolean isEnabled() {
        return enabled_;
    }

    public final void setEnabled(boolean value) {

        enabled_ = value;
    }

    public static void applyEnabled(ClientSignals builder, boolean value) {
        builder.setEnabled(value);
    }

    /**
     * Gets the builder through dynamicMethod rather than by calling a constructor.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.dynamicMethod(GeneratedMessage.MethodToInvoke.NEW_BUILDER, null, null);
    }

    public static ClientSignals getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each setter calls copyOnWrite before writing and returns this, so calls can be chained.
     */
    public static final class Builder
            extends GeneratedMessage.GeneratedBuilder<ClientSignals, Builder>
            implements MessageOrBuilder {

        public Builder() {
            super(ClientSignals.getDefaultInstance());
        }

        /**
         * dynamicMethod's builder case calls this with null. The argument is ignored.
         */
        public Builder(DynamicMethodCases map) {
            this();
        }

        public final Builder setSignals(String value) {
            copyOnWrite();
            applySignals((ClientSignals) instance, value);
            return this;
        }

        public final Builder setVersion(int value) {
            copyOnWrite();
            applyVersion((ClientSignals) instance, value);
            return this;
        }

        public final Builder setToken(String value) {
            copyOnWrite();
            applyToken((ClientSignals) instance, value);
            return this;
        }

        public final Builder setNonce(String value) {
            copyOnWrite();
            applyNonce((ClientSignals) instance, value);
            return this;
        }

        public final Builder setEnabled(boolean value) {
            copyOnWrite();
            applyEnabled((ClientSignals) instance, value);
            return this;
        }

    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // The method code is shifted down by one and mapped through SWITCH_MAP, so the case
        // numbers below are values from that table, not the raw codes.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new ClientSignals();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects =
                        new Object[]{
                                "",
                                "",
                                "",
                                "",
                                "",
                        };
                return GeneratedMessage.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside the class lock, so concurrent first calls create only one parser.
                MessageHolder<ClientSignals> parser = ClientSignals.parser;
                if (parser == null) {
                    synchronized (ClientSignals.class) {
                        parser = ClientSignals.parser;
                        if (parser == null) {
                            parser = new GeneratedMessage.InstanceParser<>(DEFAULT_INSTANCE);
                            ClientSignals.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any table value outside cases 1 to 7 throws.
                throw new UnsupportedOperationException();
        }
    }
}
