package ads.client;

public final class EnumOrdinalMap2 {

    public static final int[] ordinalMap = new int[GeneratedMessage.Operation.values().length];

    static {
        try {
            ordinalMap[GeneratedMessage.Operation.NEW_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) { }
        try {
            ordinalMap[GeneratedMessage.Operation.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) { }
        try {
            ordinalMap[GeneratedMessage.Operation.MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) { }
        try {
            ordinalMap[GeneratedMessage.Operation.DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) { }
        try {
            ordinalMap[GeneratedMessage.Operation.PARSER - 1] = 5;
        } catch (NoSuchFieldError e) { }
        try {
            ordinalMap[GeneratedMessage.Operation.IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) { }
        try {
            ordinalMap[GeneratedMessage.Operation.SET_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) { }
    }
}
