/*
 * Fills, once at class initialization, a lookup from method-kind ids to case numbers 1 through 7;
 * an id minus one picks its slot, so an id of 3 is stored at index 2.
 */
package ads.client;

// Maps each message method id to the case used in a dynamic method switch.
public final class DynamicMethodIndex {
    /**
     * There is one slot per MethodToInvoke value, and a slot that is never filled keeps the
     * default 0.
     */
    public static final int[] METHOD_INDEX = new int[GeneratedMessage.MethodToInvoke.values().length];

    static {
        // A missing constant raises NoSuchFieldError, which is swallowed, so that slot stays 0 and
        // the later entries still fill.
        try {
            METHOD_INDEX[GeneratedMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_INDEX[GeneratedMessage.MethodToInvoke.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_INDEX[GeneratedMessage.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_INDEX[GeneratedMessage.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_INDEX[GeneratedMessage.MethodToInvoke.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_INDEX[GeneratedMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            METHOD_INDEX[GeneratedMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
