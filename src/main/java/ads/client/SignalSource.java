package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

/**
 * A source of asynchronous signal data.
 */
public interface SignalSource {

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
