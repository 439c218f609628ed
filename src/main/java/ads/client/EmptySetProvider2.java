/*
 * Factory that returns the shared immutable empty set from Collections.emptySet. A null check runs
 * before the set is returned.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/** Provides an empty set. */
public final class EmptySetProvider2 implements Factory {
  public EmptySetProvider2(SetModule h) {}

  @Override
  public final Object get() {
    Set set = Collections.emptySet();
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

  public static EmptySetProvider2 create(SetModule h) {
    return new EmptySetProvider2(h);
  }
}
