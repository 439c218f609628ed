/*
 * Declares a single yes-or-no check of whether an integer flag is enabled.
 */
package ads.client;

public interface FlagChecker {
  public abstract boolean isEnabled(final int flag);
}
