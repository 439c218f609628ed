/*
 * getStateStore submits a task to the executor that snapshots the slot's allowed ad types into a
 * list. The task then returns a callback that writes that list into a Bundle under
 * "allowed_ad_types".
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;

/** The slot's content ids (the ad types it takes), written into the request bundle on the executor. */
public final class AdSlotSignalSource implements StateSource<Callback3<Bundle>> {
  public final CacheAdapter executor;
  public final AdSlot adSlot;

  public AdSlotSignalSource(CacheAdapter executor, AdSlot adSlot) {
    this.executor = executor;
    this.adSlot = adSlot;
  }

  @Override
  public final ListenableFuture<Callback3<Bundle>> getStateStore() {
    return executor.submit(() -> {
      // The copy is taken when the task runs, not when the source is built. A null set becomes an
      // empty list, so the bundle always receives a list.
      ArrayList<String> types = adSlot.allowedAdTypes == null ? new ArrayList<>() : new ArrayList<>(adSlot.allowedAdTypes);
      return (Callback3<Bundle>) bundle -> bundle.putStringArrayList("allowed_ad_types", types);
    });
  }
}
