/*
 * Reports true once the FlagStore returned by AdLogger.getInstance() has been initialized.
 */
package ads.client;

/** Whether the flag settings are open, so that flags read more than their defaults. */
public final class FlagSupport {
  public static boolean isAvailable() {
    return FlagStore.getPreferences(AdLogger.getInstance()) != null;
  }
}
