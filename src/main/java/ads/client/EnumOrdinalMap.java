package ads.client;

public final class EnumOrdinalMap {

    /**
     * Case numbers 1 to 7 per MethodKind, indexed by the constant minus one; unset slots stay 0.
     */
    public static final int[] caseIndex = new int[LiteMessage.MethodKind.values().length];

    static {
        // Separate tries let a missing constant skip only its own slot.
        try {
            caseIndex[LiteMessage.MethodKind.CREATE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[LiteMessage.MethodKind.CREATE_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[LiteMessage.MethodKind.BUILD_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[LiteMessage.MethodKind.DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[LiteMessage.MethodKind.PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[LiteMessage.MethodKind.GET_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[LiteMessage.MethodKind.SET_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
