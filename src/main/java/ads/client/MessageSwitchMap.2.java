package ads.client;

public final class MessageSwitchMap {
    public static final int[] map = new int[GeneratedMessage.MethodToInvoke.values().length];

    static {
        try {
            map[GeneratedMessage.MethodToInvoke.NEW_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeneratedMessage.MethodToInvoke.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeneratedMessage.MethodToInvoke.NEW_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeneratedMessage.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeneratedMessage.MethodToInvoke.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeneratedMessage.MethodToInvoke.GET_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeneratedMessage.MethodToInvoke.SET_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
