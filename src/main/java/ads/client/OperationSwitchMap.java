package ads.client;

public final class OperationSwitchMap {
    public static final int[] switchMap = new int[GeneratedMessage.Operation.values().length];

    static {
        try {
            switchMap[GeneratedMessage.Operation.NEW_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[GeneratedMessage.Operation.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[GeneratedMessage.Operation.BUILD_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[GeneratedMessage.Operation.GET_DEFAULT - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[GeneratedMessage.Operation.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[GeneratedMessage.Operation.GET_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[GeneratedMessage.Operation.SET_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
