/*
 * Builds a lookup table that turns each MethodToInvoke operation code into a case number from 1 to
 * 7, filled once when the class initializes so a switch can dispatch on it.
 */
package ads.client;

public final class ConnectionStateMap {
    // Case number for each operation code, indexed by code - 1.
    public static final int[] METHOD_SWITCH = new int[GeneratedMessage.MethodToInvoke.values().length];

    static {
        try {
            // Each assignment has its own try, so a constant absent at link time raises
            // NoSuchFieldError and only leaves that slot at the array default of 0, while the
            // others are still filled.
            METHOD_SWITCH[GeneratedMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_SWITCH[GeneratedMessage.MethodToInvoke.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_SWITCH[GeneratedMessage.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_SWITCH[GeneratedMessage.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_SWITCH[GeneratedMessage.MethodToInvoke.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_SWITCH[GeneratedMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_SWITCH[GeneratedMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
