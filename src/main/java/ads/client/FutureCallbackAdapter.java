/*
 * Adapts a FutureCallback: a success hands its value, which may be null, to the PendingLoader's
 * accept, and a failure runs the LoadOptions action without passing the Throwable on.
 */
package ads.client;

import javax.annotation.Nullable;

/** Forwards a success to the listener and a failure to the action. */
public final class FutureCallbackAdapter implements FutureCallback {

  public final PendingLoader successListener;
  public final LoadOptions failureAction;

  public FutureCallbackAdapter(
      PendingResult pendingResult, PendingLoader listener, LoadOptions action) {
    this.successListener = listener;
    this.failureAction = action;
  }

  @Override
  public final void onFailure(Throwable t) {
    failureAction.run();
  }

  @Override
  public final void onSuccess(@Nullable Object value) {
    successListener.accept(value);
  }
}
