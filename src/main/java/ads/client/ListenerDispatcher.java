/*
 * Turns component events into logger calls through a TripleProviders entry per event: info logs
 * the first part, debug the second, error the third, and warnings log nothing; the message and
 * failure arguments are never passed on.
 */
package ads.client;

import java.util.Map;

/**
 * Forwards events to an {@link EventLogger}, using the entry mapped to each event; events without
 * an entry are ignored.
 */
public final class ListenerDispatcher implements Observer {

  public Map<ComponentType, TripleProviders> callbacks;
  public EventLogger logger;

  public ListenerDispatcher(EventLogger logger, Map<ComponentType, TripleProviders> callbacks) {
    this.callbacks = callbacks;
    this.logger = logger;
  }

  @Override
  public final void logDebug(ComponentType event, String message) {
    // The containsKey check makes an event with no entry a silent no-op instead of calling get on
    // a missing key.
    if (callbacks.containsKey(event)) {
      logger.log(callbacks.get(event).second);
    }
  }

  @Override
  public final void logError(ComponentType event, String message, Throwable failure) {
    if (callbacks.containsKey(event)) {
      logger.log(callbacks.get(event).third);
    }
  }

  @Override
  public final void logInfo(ComponentType event, String message) {
    if (callbacks.containsKey(event)) {
      logger.log(callbacks.get(event).first);
    }
  }

  @Override
  public final void logWarning(ComponentType event, String message) {
  }
}
