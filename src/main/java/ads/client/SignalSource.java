package ads.client;

import android.content.Context;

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

}
