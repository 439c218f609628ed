/*
 * Defers a JavaScript call until a target is ready. accept casts its argument to BridgeTarget,
 * which throws ClassCastException for any other type. It then passes the handler, session, message
 * and listener captured at construction to JavascriptCall.callJavascript.
 */
package ads.client;

/** Callback to deliver the response from the JavascriptCall handler. */
public final class BridgeCallback implements PendingLoader {
  public final JavascriptCall handler;
  public final InitTask session;
  public final Object message;
  public final CompletionSource listener;

  public BridgeCallback(
      JavascriptCall handler, InitTask session, Object message, CompletionSource listener) {
    this.handler = handler;
    this.session = session;
    this.message = message;
    this.listener = listener;
  }

  @Override
  public final void accept(Object target) {
    BridgeTarget bridgeTarget = (BridgeTarget) target;
    JavascriptCall.callJavascript(handler, session, bridgeTarget, message, listener);
  }
}
