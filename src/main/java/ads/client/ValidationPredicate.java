/*
 * Reports a flag id as enabled when FlagRegistry has an entry for it.
 */
package ads.client;

public final class ValidationPredicate implements FlagChecker {
  @Override
  public final boolean isEnabled(int id) {
    return FlagRegistry.find(id) != null;
  }

  public static final FlagChecker INSTANCE = new ValidationPredicate();
}
