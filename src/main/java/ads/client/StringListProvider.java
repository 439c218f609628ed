/*
 * Stateless singleton Factory whose get returns the string list from AdFlags. If that list is
 * null, get fails through the Preconditions check instead of returning it.
 */
package ads.client;

import java.util.List;

public final class StringListProvider implements Factory {
  public static final StringListProvider INSTANCE = new StringListProvider();

  public static StringListProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object get() {
    List<String> list = AdFlags.getStringList();
    Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
    return list;
  }
}
