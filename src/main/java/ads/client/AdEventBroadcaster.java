package ads.client;

import java.util.Set;

import app.nativead.callback.AdEventListener;

/** Forwards its events to every registered AdEventListener. */
public final class AdEventBroadcaster extends ListenerSetBase<AdEventListener>
    implements AdEventListener {

  /** Constructs the broadcaster with the given set of executors and listeners. */
  public AdEventBroadcaster(Set<ValueExecutor<AdEventListener>> executorListenerSet) {
    super(executorListenerSet);
  }

  @Override
  public final void onEvent(String name, String data) {
    // Calls onEvent on every listener in the set given at construction.
    forEachListener(listener -> listener.onEvent(name, data));
  }
}
