/*
 * Message type with one KeyTemplate field that answers the runtime's generic method requests
 * through dynamicMethod. Its default instance is shared and is registered when the class loads,
 * and its parser is created on first request and then shared.
 */
package ads.client;

public final class ConfigMessage extends GeneratedMessage<ConfigMessage, ConfigMessage.Builder> implements MessageOrBuilder {
    public static final ConfigMessage defaultInstance = new ConfigMessage();
    public static volatile MessageHolder<ConfigMessage> parser;
    public KeyTemplate config;

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static ConfigMessage getDefaultInstanceAlias() {
        return defaultInstance;
    }

    public final KeyTemplate getAeadDem() {
        KeyTemplate keyManager2 = this.config;
        // Falls back to KeyTemplate's default instance when config is unset, so callers never get
        // null.
        return keyManager2 == null ? KeyTemplate.getDefaultInstance() : keyManager2;
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // Method codes are translated through MethodInvokeSwitchMap. A code whose slot there is 0
        // reaches default and throws UnsupportedOperationException.
        switch (MethodInvokeSwitchMap.methodMap[method - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = new Object[]{""};
                return GeneratedMessage.newMessageInfo(defaultInstance, "", objArr);
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking on the volatile field: only the first caller to find it
                // null under the class lock creates the parser, and later calls reuse it.
                MessageHolder messageHolder = parser;
                if (messageHolder == null) {
                    synchronized (ConfigMessage.class) {
                        messageHolder = parser;
                        if (messageHolder == null) {
                            messageHolder = new InstanceParser<>(defaultInstance);
                            parser = messageHolder;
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

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static final class Builder extends GeneratedBuilder<ConfigMessage, Builder> implements MessageOrBuilder {
        /**
         * The argument is ignored, and case 2 passes null.
         */
        public Builder(MethodInvokeSwitchMap configSwitchMap) {
            this();
        }

        public Builder() {
            super(ConfigMessage.getDefaultInstanceAlias());
        }
    }
}
