/*
 * Each get() returns a new RootSignalSource and ignores the stored module. The source answers both
 * of its interfaces with futures that are already complete, so callers waiting on it never block.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Provides the root's own {@link SignalSource}. The data module holds the signal configuration
 * only and names no source of signals, so the source loads none and has no values to read (the
 * interface's defaults).
 */
public final class SignalSourceFactory implements Factory {
  public final DataModule module;

  public SignalSourceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // A fresh source per call; nothing is cached here.
    return new RootSignalSource();
  }

  /** Also one of the request's signal producers (the component's signal sets hold it): it adds none. */
  static final class RootSignalSource implements SignalSource, StateSource<Callback3<Bundle>> {
      @Override
      public ListenableFuture<Callback3<Bundle>> getStateStore() {
        // Completes at once with null, since there is no state store to hand over.
        return Futures.immediateSuccessful(null);
      }

      @Override
      public ListenableFuture<Map<String, String>> loadSignals(Context context, Set<String> origins) {
        // Returns an empty map for any context and origins, so callers that merge sources get
        // nothing added.
        return Futures.immediateSuccessful(Collections.<String, String>emptyMap());
      }
  }
}
