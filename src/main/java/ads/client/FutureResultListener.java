/*
 * Records a future's outcome in the owner's pending counter. Failure sets it to -1 and success
 * sets it to 1, whatever the result value.
 */
package ads.client;

import javax.annotation.Nullable;

public final class FutureResultListener implements FutureCallback {
  public final PendingResult owner;

  public FutureResultListener(PendingResult owner) {
    this.owner = owner;
  }

  @Override
  public final void onFailure(Throwable error) {
    PendingResult.getPendingCounter(this.owner).set(-1);
  }

  @Override
  public final void onSuccess(@Nullable Object result) {
    PendingResult.getPendingCounter(this.owner).set(1);
  }
}
