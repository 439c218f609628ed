/*
 * One method that replaces the session listeners with a whole new HashSet.
 */
package ads.client;

import java.util.HashSet;

/** Holds the session listeners, replaced as a whole. */
public interface ListenerSetHolder {
  void replaceListeners(HashSet<SessionListener> listeners);
}
