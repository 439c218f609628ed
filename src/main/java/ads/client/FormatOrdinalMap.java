/*
 * Fills a lookup table at class load that turns message operation constants into case numbers 1 to
 * 7. Each store sits in its own try, so a constant missing at run time leaves its slot at 0 and
 * does not stop class loading.
 */
package ads.client;

// Maps each operation constant (1-based) to its case index in a switch.
public final class FormatOrdinalMap {
    /**
     * Sized by the number of MethodToInvoke values; slot = constant - 1, so a constant of 3 lands
     * in slot 2, and a slot left at 0 means no case.
     */
    public static final int[] operationMap = new int[GeneratedMessage.MethodToInvoke.values().length];

    static {
        try {
            operationMap[GeneratedMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationMap[GeneratedMessage.MethodToInvoke.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationMap[GeneratedMessage.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationMap[GeneratedMessage.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationMap[GeneratedMessage.MethodToInvoke.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationMap[GeneratedMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationMap[GeneratedMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
