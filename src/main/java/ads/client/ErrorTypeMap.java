package ads.client;

public final class ErrorTypeMap {
  public static final int[] indexMap = new int[LiteMessage.Operation.all().length];

  static {
    try {
      indexMap[LiteMessage.Operation.NEW_INSTANCE - 1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      indexMap[LiteMessage.Operation.NEW_BUILDER - 1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      indexMap[LiteMessage.Operation.MESSAGE_INFO - 1] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      indexMap[LiteMessage.Operation.DEFAULT_INSTANCE - 1] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      indexMap[LiteMessage.Operation.PARSER - 1] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      indexMap[LiteMessage.Operation.GET_INITIALIZED - 1] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      indexMap[LiteMessage.Operation.SET_INITIALIZED - 1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
