/*
 * Generated-style message with three fields: an int priority, a nested Settings and a ByteString
 * payload. The static initializer creates and registers one default instance, which parseFrom
 * parses against and newBuilder gets builders from. A Builder calls copyOnWrite before each change
 * and then goes through the static setters, which call the instance setters on its current
 * instance. dynamicMethod routes each request through DynamicMethodCases.SWITCH_MAP to build
 * instances, builders, message info or the parser.
 */
package ads.client;

public final class SettingsMessage extends GeneratedMessage<SettingsMessage, SettingsMessage.Builder> implements MessageOrBuilder {
    public static final SettingsMessage DEFAULT_INSTANCE;
    public static volatile MessageHolder<SettingsMessage> parser;
    public int priority_;
    public Settings settings_;
    /**
     * Starts as ByteString.EMPTY, and setPayload refuses null, so the getter returns a non-null
     * value unless the public field is assigned directly.
     */
    public ByteString payload_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedBuilder<SettingsMessage, Builder> implements MessageOrBuilder {
        /**
         * Called from dynamicMethod case 2 with null; the argument only selects this constructor.
         */
        public Builder(DynamicMethodCases marker) {
            this();
        }

        public Builder() {
            // Builders start over the shared default instance.
            super(SettingsMessage.defaultInstanceForBuilder());
        }

        public final Builder setPriority(int value) {
            copyOnWrite();
            SettingsMessage.setPriority((SettingsMessage) this.instance, value);
            return this;
        }

        public final Builder setSettings(Settings value) {
            copyOnWrite();
            SettingsMessage.setSettings((SettingsMessage) this.instance, value);
            return this;
        }

        public final Builder setPayload(ByteString value) {
            copyOnWrite();
            SettingsMessage.setPayload((SettingsMessage) this.instance, value);
            return this;
        }
    }

    public static void setPriority(SettingsMessage message, int value) {
        message.setPriority(value);
    }

    public static void setSettings(SettingsMessage message, Settings value) {
        message.setSettings(value);
    }

    public static void setPayload(SettingsMessage message, ByteString value) {
        message.setPayload(value);
    }

    public final int getPriority() {
        return this.priority_;
    }

    public final void setPriority(int value) {
        this.priority_ = value;
    }

    public final Settings getSettings() {
        // An unset settings field reads as Settings.getDefaultInstance() rather than null.
        return this.settings_ == null ? Settings.getDefaultInstance() : this.settings_;
    }

    public final void setSettings(Settings value) {
        // Null is refused with NullPointerException, which leaves the old value in place.
        if (value != null) {
            this.settings_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final void setPayload(ByteString value) {
        if (value != null) {
            this.payload_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static SettingsMessage parseFrom(ByteString data) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // Goes through dynamicMethod on the default instance, which returns new Builder(null) for
        // case 2.
        return (Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The constant is shifted down by one to index the table, and a slot left at 0 reaches
        // default and throws UnsupportedOperationException.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                // new mutable instance
                return new SettingsMessage();
            case 2:
                // new builder
                return new Builder(null);
            case 3:
                // message info
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                // default instance
                return DEFAULT_INSTANCE;
            case 5: {
                // lazily created parser, double-checked
                MessageHolder<SettingsMessage> parser = SettingsMessage.parser;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = SettingsMessage.parser;
                        if (parser == null) {
                            parser = new InstanceParser<>(DEFAULT_INSTANCE);
                            SettingsMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                // Memoized initialization is always reported as 1, and case 7 ignores its
                // arguments and returns null.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is assigned before any static method here can
        // hand it out.
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }
}
