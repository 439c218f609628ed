package ads.client;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

/**
 * A source of asynchronous signal data.
 */
public interface SignalSource extends StateSource<Callback3<Bundle>> {

  /** As one of the request's signal sources: a source that only loads signals writes none into the bundle. */
  @Override
  default ListenableFuture<Callback3<Bundle>> getStateStore() {
    return Futures.immediateSuccessful(null);
  }

  /**
   * Loads signal key/value pairs asynchronously for the given set of origins.
   */
  ListenableFuture<Map<String, String>> loadSignals(Context context, Set<String> origins);

  /**
   * Whether the values below can be read in this context (SignalsProvider reads them); a source
   * that only loads signals has none to read.
   */
  default boolean isAvailable(Context context) {
    return false;
  }

  @Nullable default String getFirstValue(Context context) {
    return null;
  }

  @Nullable default String getCode(Context context) {
    return null;
  }

  @Nullable default String getSecondValue(Context context) {
    return null;
  }

  @Nullable default String getThirdValue(Context context) {
    return null;
  }

}
