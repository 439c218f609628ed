/*
 * Accepts a number only when AdType.forNumber maps it to an ad type.
 */
package ads.client;

public final class SupportedFilter implements FlagChecker {

  public static final FlagChecker INSTANCE = new SupportedFilter();

  @Override
  public final boolean isEnabled(int flags) {
    return AdType.forNumber(flags) != null;
  }
}
