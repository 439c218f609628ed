/*
 * A named ListenerSetBase for render listeners, built from a set of listener and executor pairs.
 */
package ads.client;

import java.util.Set;

/**
 * The per-ad component's render listeners, each with the executor it is called on.
 */
public final class RenderListenerSet extends ListenerSetBase<RenderListener> {
  public RenderListenerSet(Set<ValueExecutor<RenderListener>> listeners) {
    super(listeners);
  }
}
