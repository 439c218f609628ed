/*
 * Builds a lookup table from MethodToInvoke constants to switch case numbers 1 to 7, filled once
 * in a static initializer.
 */
package ads.client;

/** Maps the method constants of {@link ProtoMessage.MethodToInvoke} to switch case indices. */
public final class AdSizeIndexMap {
    /**
     * Sized by the count of MethodToInvoke values; any slot not assigned below keeps Java's
     * default 0, which matches no case.
     */
    public static final int[] SWITCH_MAP = new int[GeneratedMessage.MethodToInvoke.values().length];

    static {
        // Each constant minus one picks its slot; if a constant is absent at run time, the
        // NoSuchFieldError is ignored, that slot stays 0, and the later entries still load.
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
