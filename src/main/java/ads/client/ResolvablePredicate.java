/*
 * Flag checker that reports a version as enabled exactly when PolicyRegistry finds a policy for
 * it.
 */
package ads.client;

public final class ResolvablePredicate implements FlagChecker {
  public static final FlagChecker INSTANCE = new ResolvablePredicate();

  @Override
  public final boolean isEnabled(int version) {
    return PolicyRegistry.INSTANCE.findPolicy(version) != null;
  }
}
