/*
 * Provider of a listener set that is always empty, whatever module it is built with.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The listener module's set for this listener kind. SetModule collects no listeners of this kind,
 * so the set is the shared immutable empty set.
 */
public final class AdditionalCloseListenersFactory implements Factory {
  public AdditionalCloseListenersFactory(SetModule module) {
  }

  public static AdditionalCloseListenersFactory create(SetModule module) {
    return new AdditionalCloseListenersFactory(module);
  }

  @Override
  public final Object get() {
    // Collections.emptySet is immutable and shared, so every get returns the same instance, and
    // adding a listener to it throws UnsupportedOperationException.
    Set set = Collections.emptySet();
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
