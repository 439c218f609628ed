/*
 * Single-field generated message type whose behaviour runs through dynamicMethod: the runtime
 * passes a method kind, which is translated to a case that creates an instance or builder,
 * supplies field metadata, returns the shared default instance or the lazily built parser, or
 * answers the memoized-initialized queries. The one default instance is created and registered in
 * the static block before the class can be used, and Builder starts from it.
 */
package ads.client;

public final class ConfigMessage2 extends GeneratedMessage<ConfigMessage2, ConfigMessage2.Builder> implements MessageOrBuilder {
    public static final ConfigMessage2 DEFAULT_INSTANCE;
    /**
     * Built on first request in dynamicMethod; volatile so the unlocked first read there sees a
     * fully assigned parser.
     */
    public static volatile MessageHolder<ConfigMessage2> parser;
    // Named as listed in the message info below, where it is looked up by name.
    public int zzgre;

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ConfigMessage2 defaultInstance = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        MessageHolder<ConfigMessage2> messageHolder;
        // The kind i is 1-based and is looked up at i - 1 in DynamicMethodCases.SWITCH_MAP; any
        // entry outside 1 to 7 lands in default and throws UnsupportedOperationException.
        switch (DynamicMethodCases.SWITCH_MAP[i - 1]) {
            case 1:
                return new ConfigMessage2();
            case 2:
                return new Builder(null);
            case 3:
                // Lists the message's one field by name; a new field would need its name added
                // here as well.
                Object[] arg1 = new Object[]{"zzgre"};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", arg1);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: an existing parser is returned without locking, and the
                // re-read under the class lock keeps two racing threads from each installing their
                // own parser.
                final MessageHolder<ConfigMessage2> messageHolder2 = parser;
                if (messageHolder2 == null) {
                    synchronized (ConfigMessage2.class) {
                        messageHolder = parser;
                        if (messageHolder == null) {
                            messageHolder = new GeneratedMessage.InstanceParser<>(DEFAULT_INSTANCE);
                            parser = messageHolder;
                        }
                    }
                    return messageHolder;
                }
                return messageHolder2;
            case 6:
                // Case 6 answers with the constant byte 1 and case 7 returns null, so neither case
                // reads or stores any per-instance state.
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ConfigMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getBitField() {
        return this.zzgre;
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<ConfigMessage2, Builder> implements MessageOrBuilder {
        public Builder() {
            super(ConfigMessage2.defaultInstance());
        }

        /**
         * The argument is ignored; dynamicMethod passes null here when asked for a new builder.
         */
        public Builder(DynamicMethodCases ignored) {
            this();
        }
    }
}
