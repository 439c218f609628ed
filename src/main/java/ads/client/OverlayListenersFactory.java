/*
 * Builds a new LifecycleListenerSet on every get from the set of overlay lifecycle listeners that
 * the provider returns at that moment. create is a static shorthand for the constructor.
 */
package ads.client;

import ads.signals.internal.OverlayLifecycleListener;
import java.util.Set;

public final class OverlayListenersFactory implements Factory {
  public final Provider2<Set<ValueExecutor<OverlayLifecycleListener>>> provider;

  public OverlayListenersFactory(Provider2<Set<ValueExecutor<OverlayLifecycleListener>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new LifecycleListenerSet(this.provider.get());
  }

  public static OverlayListenersFactory create(Provider2<Set<ValueExecutor<OverlayLifecycleListener>>> provider) {
    return new OverlayListenersFactory(provider);
  }
}
