package ads.client;

import app.ads.overlay.OverlayLifecycleListener;
import java.util.Set;

/**
 * Sends each overlay lifecycle event to every registered listener. Being synchronized, these four
 * events never run their notifications concurrently on one set.
 */
public final class LifecycleListenerSet extends ListenerSetBase<OverlayLifecycleListener>
    implements OverlayLifecycleListener {

  public LifecycleListenerSet(
        Set<ValueExecutor<OverlayLifecycleListener>> callbacks) {
    super(callbacks);
  }

  @Override
  public final synchronized void onStart() {
    notifyListeners(OverlayLifecycleListener::onStart);
  }

  @Override
  public final synchronized void onStop() {
    notifyListeners(OverlayLifecycleListener::onStop);
  }

  @Override
  public final synchronized void onPause() {
    notifyListeners(OverlayLifecycleListener::onPause);
  }

  @Override
  public final synchronized void onResume() {
    notifyListeners(OverlayLifecycleListener::onResume);
  }
}
