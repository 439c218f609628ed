package ads.client;

/** Callback to deliver the response from the JavascriptCall handler. */
public final class BridgeCallback implements ResultCallback {
  public final JavascriptCall handler;
  public final InitTask session;
  public final Object message;
  public final Callback2 listener;

  public BridgeCallback(
      JavascriptCall handler, InitTask session, Object message, Callback2 listener) {
    this.handler = handler;
    this.session = session;
    this.message = message;
    this.listener = listener;
  }

  @Override
  public final void accept(Object target) {
    BridgeTarget bridgeTarget = (BridgeTarget) target;
    JavascriptCall.runInvoke(handler, session, bridgeTarget, message, listener);
  }
}
