/*
 * Ends a JavaScript session for a target: logs a verbose message, then casts the BridgeTarget to
 * ExtendedListener and calls onClosed on it.
 */
package ads.client;

/** Drives the "end javascript session" action. */
public final class EndSessionCallback implements PendingLoader {
  public EndSessionCallback(InitTask unused) {}

  @Override
  public final void accept(Object target) {
    BridgeTarget bridgeTarget = (BridgeTarget) target;
    AdLog.logVerbose("Ending javascript session.");
    ((ExtendedListener) bridgeTarget).onClosed();
  }
}
