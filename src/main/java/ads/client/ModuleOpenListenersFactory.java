/*
 * Returns Collections.emptySet() on every get(), after the null check of a non-nullable provider;
 * the module given to the constructor is dropped, and the set rejects additions as it is
 * immutable.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The listener module's set for this listener kind. SetModule collects no listeners of this kind,
 * so the set is the shared immutable empty set.
 */
public final class ModuleOpenListenersFactory implements Factory {
  public ModuleOpenListenersFactory(SetModule module) {
  }

  public static ModuleOpenListenersFactory create(SetModule module) {
    return new ModuleOpenListenersFactory(module);
  }

  @Override
  public final Object get() {
    Set set = Collections.emptySet();
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
