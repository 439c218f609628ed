/*
 * Factory whose get and static provideEmptySet both return an empty set typed as
 * ValueExecutor<AdLoadListener>; create wraps the constructor.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

public final class SetProvider2 implements Factory {
  public final SetModule module;

  public SetProvider2(SetModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return provideEmptySet(module);
  }

  public static SetProvider2 create(SetModule module) {
    return new SetProvider2(module);
  }

  public static Set<ValueExecutor<AdLoadListener>> provideEmptySet(SetModule module) {
    // Collections.emptySet is immutable, so a caller trying to add to the returned set gets
    // UnsupportedOperationException.
    Set<ValueExecutor<AdLoadListener>> set = Collections.emptySet();
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
