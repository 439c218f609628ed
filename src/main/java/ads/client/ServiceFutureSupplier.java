/*
 * Supplies a request-bundle writer as a future that is already complete, so a caller waiting on it
 * never blocks.
 */
package ads.client;

import android.os.Bundle;

/** The slot's count of ads asked for, written into the request bundle at once. */
public final class ServiceFutureSupplier implements StateSource<Callback3<Bundle>> {
  public final AdSlot adSlot;

  public ServiceFutureSupplier(AdSlot adSlot) {
    this.adSlot = adSlot;
  }

  @Override
  public final ListenableFuture<Callback3<Bundle>> getStateStore() {
    // The lambda keeps adSlot and reads maxAds only when the callback runs, not when the future is
    // made.
    return Futures.immediateSuccessful(bundle -> bundle.putInt("max_ads", adSlot.maxAds));
  }
}
