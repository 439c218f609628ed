package ads.client;

/**
 * A {@link ThrowingFunction} that ignores its input and returns an empty string.
 */
public final class EmptyStringFunction implements ThrowingFunction {

  /**
   * The function keeps no state, so one shared instance serves every caller.
   */
  public static final ThrowingFunction INSTANCE = new EmptyStringFunction();

  @Override
  public final Object apply(Object ignored) {
    return "";
  }
}
