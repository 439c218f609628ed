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

  /** Whether the values below can be read in this context (SignalsProvider reads them). */
  boolean isAvailable(Context context);

  @Nullable String getFirstValue(Context context);

  @Nullable String getCode(Context context);

  @Nullable String getSecondValue(Context context);

  @Nullable String getThirdValue(Context context);

}
