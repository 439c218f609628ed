/*
 * Accepts a number only when StatusProto.Status.forNumber maps it to a constant, and rejects any
 * number that gives null.
 */
package ads.client;

public final class ValueChecker implements FlagChecker {
  public static final FlagChecker INSTANCE = new ValueChecker();

  @Override
  public final boolean isEnabled(int number) {
    return StatusProto.Status.forNumber(number) != null;
  }
}
