/*
 * Lookup table mapping GeneratedMessage.MethodToInvoke constants to case numbers 1 through 7,
 * filled once when the class loads and indexed at each constant minus one.
 */
package ads.client;

public final class EnumOrdinalMap {

    /**
     * Sized to the number of MethodToInvoke values; any slot not assigned below stays 0.
     */
    public static final int[] caseIndex = new int[GeneratedMessage.MethodToInvoke.values().length];

    static {
        try {
            // Each assignment sits in its own try, so a constant missing at run time raises
            // NoSuchFieldError only for that slot, which stays 0, instead of failing class
            // loading.
            caseIndex[GeneratedMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[GeneratedMessage.MethodToInvoke.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[GeneratedMessage.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[GeneratedMessage.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[GeneratedMessage.MethodToInvoke.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[GeneratedMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[GeneratedMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
