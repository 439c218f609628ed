/*
 * Holds one settings key's adapter specs as a plain, mutable list.
 */
package ads.client;

import java.util.List;

/** The adapter specs that the app settings list under one key (AdManagerImpl.initializeRewardedAdapters). */
public final class AdapterGroup {
  /**
   * Null until something assigns it.
   */
  public List<AdapterSpec> specs;
}
