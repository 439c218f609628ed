/*
 * Protobuf-lite style message with an enabled flag and an integer mode; each setter records
 * presence in a bit field. The builder calls copyOnWrite before each write, then the static
 * setEnabledOn or setModeOn helpers, which call the instance setters. dynamicMethod serves the
 * runtime's requests for new instances, builders, field info, the default instance and a lazily
 * built parser.
 */
package ads.client;

public final class SettingsMessage2 extends
        GeneratedMessage<SettingsMessage2, SettingsMessage2.Builder> implements
        MessageOrBuilder {
    public static final SettingsMessage2 DEFAULT_INSTANCE;
    public static volatile MessageHolder<SettingsMessage2> PARSER;
    /**
     * Bit 1 marks zzcec as set and bit 2 marks zzced; for example, calling setEnabled and then
     * setMode leaves the value 3.
     */
    public int bitField;
    public boolean zzcec;
    public int zzced;


    /**
     * Static helper so the nested Builder can set the mode on the message it is building.
     */
    public static void setModeOn(SettingsMessage2 message, int i) {
        message.setMode(i);
    }


    public static void setEnabledOn(SettingsMessage2 message, boolean z) {
        message.setEnabled(z);
    }


    public final void setMode(int i) {
        this.bitField |= 2;
        this.zzced = i;
    }


    public final void setEnabled(boolean z) {
        this.bitField |= 1;
        this.zzcec = z;
    }


    public final boolean isEnabled() {
        return this.zzcec;
    }


    /**
     * Obtains the builder by asking the default instance's dynamicMethod for NEW_BUILDER.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.dynamicMethod(
                MethodToInvoke.NEW_BUILDER, null, null);
    }

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        GeneratedMessage.registerDefaultInstance(SettingsMessage2.class, settingsMessage2);
    }

    // Dispatches on the protobuf runtime's method selector.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (DynamicMethodCases.SWITCH_MAP[i - 1]) {
            case 1:
                return new SettingsMessage2();
            case 2:
                return new Builder(null);
            case 3:
                // The listed names match the fields zzcec and zzced, so renaming either field
                // breaks this table.
                Object[] objArr = {"", "zzcec", "zzced"};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageHolder messageHolder = PARSER;
                // The same double-checked locking: the volatile PARSER is rechecked under the
                // class lock, so only one parser is stored.
                if (messageHolder == null) {
                    synchronized (SettingsMessage2.class) {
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


    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static final class Builder extends
            GeneratedBuilder<SettingsMessage2, Builder> implements
            MessageOrBuilder {
        public Builder() {
            super(SettingsMessage2.getDefaultInstance());
        }

        public final Builder setEnabled(boolean z) {
            // copyOnWrite runs before each setter, so a message already built from this builder is
            // not changed.
            copyOnWrite();
            SettingsMessage2.setEnabledOn((SettingsMessage2) instance, z);
            return this;
        }


        public final Builder setMode(int i) {
            copyOnWrite();
            SettingsMessage2.setModeOn((SettingsMessage2) instance, i);
            return this;
        }


        /**
         * Reads from the builder's current message copy.
         */
        public final boolean isEnabled() {
            return ((SettingsMessage2) instance).isEnabled();
        }

        public Builder(DynamicMethodCases cases) {
            this();
        }
    }

}
