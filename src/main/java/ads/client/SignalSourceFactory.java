package ads.client;

import android.content.Context;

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
    return new NoSignals();
  }

  /** The request components' signal sets hold the root's source too: as one, it adds nothing (a null callback). */
  public static final class NoSignals implements SignalSource, StateSource<Callback3<Object>> {
    @Override
    public ListenableFuture<Map<String, String>> loadSignals(Context context, Set<String> origins) {
      return Futures.immediateSuccessful(Collections.<String, String>emptyMap());
    }

    @Override
    public ListenableFuture<Callback3<Object>> getStateStore() {
      return Futures.immediateSuccessful(null);
    }
  }
}
