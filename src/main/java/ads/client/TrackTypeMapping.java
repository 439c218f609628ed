/*
 * Fills a lookup table at class load that maps each operation constant to a case number from 1 to
 * 7. Each assignment sits in its own try block, so a constant missing at run time only leaves its
 * slot at 0 and the other slots still fill in.
 */
package ads.client;

public final class TrackTypeMapping {
    // Maps each operation constant to the case index used in switches over it.
    public static final int[] OPERATION_CASES = new int[GeneratedMessage.MethodToInvoke.values().length];

    static {
        try {
            // The slot index is the constant minus one. The array has one entry per MethodToInvoke
            // value.
            OPERATION_CASES[GeneratedMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[GeneratedMessage.MethodToInvoke.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[GeneratedMessage.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[GeneratedMessage.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[GeneratedMessage.MethodToInvoke.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[GeneratedMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[GeneratedMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
