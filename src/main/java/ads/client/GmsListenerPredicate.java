/*
 * Matches handlers that are ScopedHandler instances whose wrapped listener equals the one given at
 * construction. Any other handler, and null, gives false.
 */
package ads.client;

import ads.signals.util.Predicate;

public final class GmsListenerPredicate implements Predicate {
  public final MessageHandler2 listener;

  public GmsListenerPredicate(MessageHandler2 listener) {
    this.listener = listener;
  }

  @Override
  public final boolean apply(Object other) {
    MessageHandler2 listener = this.listener;
    MessageHandler2 candidate = (MessageHandler2) other;
    return candidate instanceof ScopedHandler
        && ScopedHandler.getListener((ScopedHandler) candidate).equals(listener);
  }
}
