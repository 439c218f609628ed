/*
 * Provides this listener kind as Collections.emptySet() on every get(), passed through the
 * non-null check; nothing from the module is kept, and the immutable result throws
 * UnsupportedOperationException on any add.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The listener module's set for this listener kind. SetModule collects no listeners of this kind,
 * so the set is the shared immutable empty set.
 */
public final class ModuleCloseListenersFactory implements Factory {
  public ModuleCloseListenersFactory(SetModule module) {
  }

  public static ModuleCloseListenersFactory create(SetModule module) {
    return new ModuleCloseListenersFactory(module);
  }

  @Override
  public final Object get() {
    Set set = Collections.emptySet();
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
