package ads.client;

public final class TrackTypeMapping {
    // Maps each operation constant to the case index used in switches over it.
    public static final int[] OPERATION_CASES = new int[ProtoMessage.Operation.values().length];

    static {
        // Operation constants are 1-based, hence the "- 1". Each entry has its own try, so a
        // constant missing at runtime skips only that entry and leaves it at 0.
        try {
            OPERATION_CASES[ProtoMessage.Operation.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[ProtoMessage.Operation.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[ProtoMessage.Operation.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[ProtoMessage.Operation.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[ProtoMessage.Operation.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[ProtoMessage.Operation.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_CASES[ProtoMessage.Operation.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
