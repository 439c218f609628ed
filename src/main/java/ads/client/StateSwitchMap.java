/*
 * Table that turns GeneratedMessage.MethodToInvoke values into case numbers 1 through 7. Each
 * value is stored at the value minus one. The array is sized by the count of MethodToInvoke
 * values.
 */
package ads.client;

public final class StateSwitchMap {

    public static final int[] switchMap = new int[GeneratedMessage.MethodToInvoke.values().length];

    static {
        try {
            // Each assignment sits in its own try, so a constant missing at runtime leaves its
            // slot at 0, which matches no case, while the rest still fill in.
            switchMap[GeneratedMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[GeneratedMessage.MethodToInvoke.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            switchMap[GeneratedMessage.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            switchMap[GeneratedMessage.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            switchMap[GeneratedMessage.MethodToInvoke.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            switchMap[GeneratedMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            switchMap[GeneratedMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
