/*
 * Treats a number as enabled exactly when Registry.forNumber finds an entry for it.
 */
package ads.client;

public final class RegistryPredicate implements FlagChecker {
  public static final FlagChecker INSTANCE = new RegistryPredicate();

  @Override
  public final boolean isEnabled(int position) {
    return Registry.forNumber(position) != null;
  }
}
