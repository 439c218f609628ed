/*
 * Fans overlay lifecycle events out to the listener-executor set given at construction. The class
 * is itself an OverlayLifecycleListener, and each event method hands the matching method reference
 * to the base class's forEachListener.
 */
package ads.client;

import ads.signals.internal.OverlayLifecycleListener;
import java.util.Set;

public final class LifecycleListenerSet extends ListenerSetBase<OverlayLifecycleListener>
    implements OverlayLifecycleListener {

  public LifecycleListenerSet(
        Set<ValueExecutor<OverlayLifecycleListener>> callbacks) {
    super(callbacks);
  }

  /**
   * The four event methods share this object's lock, so their forEachListener calls never overlap.
   */
  @Override
  public final synchronized void onDestroyed() {
    forEachListener(OverlayLifecycleListener::onDestroyed);
  }

  @Override
  public final synchronized void onOpened() {
    forEachListener(OverlayLifecycleListener::onOpened);
  }

  @Override
  public final synchronized void onPause() {
    forEachListener(OverlayLifecycleListener::onPause);
  }

  @Override
  public final synchronized void onResume() {
    forEachListener(OverlayLifecycleListener::onResume);
  }
}
