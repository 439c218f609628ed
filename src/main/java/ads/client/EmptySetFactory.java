/*
 * Supplies an immutable empty set on each get after a null check on it. The module argument is
 * never used.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

public final class EmptySetFactory implements Factory {
  public EmptySetFactory(SetModule module) {
  }

  @Override
  public final Object get() {
    Set set = Collections.emptySet();
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

  public static EmptySetFactory create(SetModule module) {
    return new EmptySetFactory(module);
  }
}
