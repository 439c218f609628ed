/*
 * Wraps each freshly provided load-once listener in a one-entry set, so it can be merged with
 * other sets of listeners that carry executors.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * Provides a singleton set holding the load-once listener bound to the background executor.
 */
public final class LoadOnceListenerSetFactory implements Factory {
  public final Provider2<LoadOnceListener> listenerProvider;

  /**
   * The config module is taken but not stored; only the listener provider is kept.
   */
  public LoadOnceListenerSetFactory(
      ConfigModule configModule, Provider2<LoadOnceListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Object get() {
    LoadOnceListener listener = listenerProvider.get();
    // The listener always runs on the shared background executor, and the set always holds exactly
    // this one entry.
    Set set = Collections.singleton(
        new ValueExecutor<>(listener, Singletons.backgroundExecutor));
    // Collections.singleton never returns null, so this check always passes; the set it returns
    // cannot be added to.
    Preconditions.checkNotNull(
        set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
