/*
 * Builds, at class load, a table that maps each MethodToInvoke constant to a switch case number
 * from 1 to 7. Every assignment sits in its own try block. A constant absent at runtime throws
 * NoSuchFieldError only for its slot, which stays 0, and the remaining slots are still assigned.
 */
package ads.client;

/**
 * Maps each {@link GeneratedMessageLite.MethodToInvoke} value to its case number in a switch.
 */
public final class RequestTypeMap {

  /**
   * Its length equals the number of constants. A constant's slot is its value minus 1, so a value
   * of 7 maps to slot 6.
   */
  public static final int[] SWITCH_MAP =
      new int[GeneratedMessage.MethodToInvoke.values().length];

  static {
    try {
      SWITCH_MAP[GeneratedMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[GeneratedMessage.MethodToInvoke.NEW_BUILDER - 1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[GeneratedMessage.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[GeneratedMessage.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[GeneratedMessage.MethodToInvoke.GET_PARSER - 1] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[GeneratedMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[GeneratedMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
