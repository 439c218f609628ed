/*
 * Collects session start and end listeners. Registration is synchronized on the tracker, keeps
 * insertion order and does not drop duplicates, so a listener added twice is held twice.
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared session tracker that ServiceLocator holds: the listeners that want to hear when the
 * app's session starts (true) or ends (false), such as the cache connection's ToggleListener.
 */
public final class SessionTracker {
  public final List<BooleanCallback> listeners = new ArrayList<>();

  public final synchronized void register(BooleanCallback listener) {
    listeners.add(listener);
  }
}
