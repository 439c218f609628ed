/*
 * Captures a dispatcher and four arguments so that a single dispatch call can be handed around and
 * run later as a Runnable.
 */
package ads.client;

public final class DelayedCallbackTask implements Runnable {
  public final CallbackDispatcher target;
  public final Object callbackObject;
  public final CompletionSource callback;
  public final String typeIndex;
  public final long delayMillis;

  public DelayedCallbackTask(
      CallbackDispatcher callbackTarget,
      Object callbackObject,
      CompletionSource callback,
      String typeIndex,
      long delayMillis) {
    this.target = callbackTarget;
    this.callbackObject = callbackObject;
    this.callback = callback;
    this.typeIndex = typeIndex;
    this.delayMillis = delayMillis;
  }

  @Override
  public final void run() {
    // Hands all four stored values to the dispatcher, the delay included; run itself does not
    // sleep or wait, so any delay is up to the dispatcher.
    target.dispatch(callbackObject, callback, typeIndex, delayMillis);
  }
}
