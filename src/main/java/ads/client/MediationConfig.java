/*
 * Defines a message carrying an int level plus optional targeting and settings sub-messages. One
 * default instance is built in the static initializer, and newBuilder and parseFrom both start
 * from it. dynamicMethod answers requests for new instances, builders, message info, the default
 * instance and a shared parser that it creates lazily. Builders change their working copy through
 * static helpers that call the message's own setters.
 */
package ads.client;

public final class MediationConfig extends GeneratedMessage<MediationConfig, MediationConfig.Builder> implements MessageOrBuilder {
    /**
     * The parser is created on the first parser request; the field is volatile so the
     * double-checked read sees a fully built parser.
     */
    public static volatile MessageHolder<MediationConfig> parser;
    public static final MediationConfig DEFAULT_INSTANCE;
    public int level;

    /**
     * Each setter runs copyOnWrite first, then writes through the instance field via a static
     * helper and returns this for chaining.
     */
    public static final class Builder extends GeneratedMessage.GeneratedBuilder<MediationConfig, Builder> implements MessageOrBuilder {
        public Builder() {
            super(MediationConfig.getDefaultInstance());
        }

        public final Builder setLevel(int i) {
            copyOnWrite();
            MediationConfig.setLevelFor((MediationConfig) instance, i);
            return this;
        }

        public final Builder setTargeting(SettingsMessage settingsMessage) {
            copyOnWrite();
            MediationConfig.setTargetingFor((MediationConfig) instance, settingsMessage);
            return this;
        }

        public final Builder setSettings(Settings2 settings2) {
            copyOnWrite();
            MediationConfig.setSettingsFor((MediationConfig) instance, settings2);
            return this;
        }

        /**
         * The argument is ignored; this lets dynamicMethod call new Builder(null), which delegates
         * to the no-argument constructor.
         */
        public Builder(DynamicMethodCases switchMap) {
            this();
        }
    }

    public static MediationConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setLevel(int i) {
        this.level = i;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
    }

    /**
     * Parses with DEFAULT_INSTANCE as the prototype for the message type.
     */
    public static MediationConfig parseFrom(ByteString codedInput) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The id is shifted to zero-based and translated through SWITCH_MAP; a slot holding 0, or
        // any number outside 1 to 7, falls to default and throws UnsupportedOperationException.
        switch (DynamicMethodCases.SWITCH_MAP[method - 1]) {
            case 1:
                return new MediationConfig();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = {"", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The re-check under the class lock keeps two racing threads from each storing a
                // parser.
                MessageHolder<MediationConfig> messageHolder = parser;
                if (messageHolder == null) {
                    synchronized (MediationConfig.class) {
                        messageHolder = parser;
                        if (messageHolder == null) {
                            messageHolder = new GeneratedMessage.InstanceParser<>(DEFAULT_INSTANCE);
                            parser = messageHolder;
                        }
                    }
                }
                return messageHolder;
            case 6:
                // Case 6 always reports 1, and case 7 ignores the value it is given.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public SettingsMessage targeting_;
    public Settings2 settings_;

    public static void setLevelFor(MediationConfig instance, int value) {
        instance.setLevel(value);
    }

    public static void setTargetingFor(MediationConfig instance, SettingsMessage value) {
        instance.setTargeting(value);
    }

    public static void setSettingsFor(MediationConfig instance, Settings2 value) {
        instance.setSettings(value);
    }

    /**
     * An unset sub-message reads as its type's default instance rather than null.
     */
    public final SettingsMessage getTargeting() {
        return targeting_ == null ? SettingsMessage.getDefaultInstance() : targeting_;
    }

    public final Settings2 getSettings() {
        return settings_ == null ? Settings2.getDefaultInstance() : settings_;
    }

    public final void setSettings(Settings2 settings2) {
        // throw null raises a NullPointerException, so the field keeps its previous value.
        if (settings2 == null) {
            throw null;
        }
        this.settings_ = settings2;
    }

    public final void setTargeting(SettingsMessage settingsMessage) {
        if (settingsMessage == null) {
            throw null;
        }
        this.targeting_ = settingsMessage;
    }

    static {
        // The default is an empty message: level 0 and both sub-messages unset.
        MediationConfig instance = new MediationConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(MediationConfig.class, instance);
    }
}
