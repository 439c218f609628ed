/*
 * Fills a switch lookup table from MethodToInvoke constants to case numbers 1 to 7 when the class
 * is initialized.
 */
package ads.client;

/** Maps the method constants of {@link ProtoMessage.MethodToInvoke} to switch case indices. */
public final class EnumOrdinalMap3 {
    /**
     * One slot per MethodToInvoke value; slots left unassigned read as 0 and so select no case.
     */
    public static final int[] SWITCH_MAP = new int[GeneratedMessage.MethodToInvoke.values().length];

    static {
        // The slot index is the constant minus one. A NoSuchFieldError for a constant missing at
        // run time is swallowed, leaving that slot 0 and letting later assignments run.
        try {
            SWITCH_MAP[GeneratedMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[GeneratedMessage.MethodToInvoke.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[GeneratedMessage.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[GeneratedMessage.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[GeneratedMessage.MethodToInvoke.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[GeneratedMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[GeneratedMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
