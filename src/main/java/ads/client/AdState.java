/*
 * Asks the root SignalSource for the signals that match the slot's allowed ad types. Once that
 * future completes, it turns the resulting map into a Bundle callback that writes each entry as a
 * string.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.Map;

/**
 * The root signal source's signals for one ad slot: loaded for the slot's content ids and written
 * into the request bundle, one string per signal.
 */
public final class AdState implements StateSource<Callback3<Bundle>> {
  public final SignalSource signalSource;
  public final AdSlot adSlot;
  public final Context context;

  public AdState(SignalSource signalSource, AdSlot adSlot, Context context) {
    this.signalSource = signalSource;
    this.adSlot = adSlot;
    this.context = context;
  }

  @Override
  public final ListenableFuture<Callback3<Bundle>> getStateStore() {
    ListenableFuture<Map<String, String>> signals = signalSource.loadSignals(context,
        adSlot.allowedAdTypes == null ? Collections.<String>emptySet() : adSlot.allowedAdTypes);
    // The direct executor runs the mapping on whichever thread completes the signals future; the
    // map is captured and written again each time the callback is invoked.
    return Futures.transform(signals, (Map<String, String> values) -> (Callback3<Bundle>) bundle -> {
      for (Map.Entry<String, String> entry : values.entrySet()) {
        bundle.putString(entry.getKey(), entry.getValue());
      }
    }, AsyncRunner.directExecutor);
  }
}
