/*
 * Turns the set of feature names into one signal, the names joined by commas under the key
 * "features". It then returns, already complete, a callback that copies that signal into a request
 * Bundle, so nothing is handed to an executor.
 */
package ads.client;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The names of the features the request's signals are asked for.
 */
public final class FeatureFlagsSignalSource implements StateSource<Callback3<Bundle>> {
    public final Set<String> featureNames;

    public FeatureFlagsSignalSource(Set<String> featureNames) {
        this.featureNames = featureNames;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        // read() runs now, on the caller's thread, before the finished future is returned.
        return Futures.immediateSuccessful(putAll(read()));
    }

    public static Callback3<Bundle> putAll(Map<String, String> signals) {
        return bundle -> {
            for (Map.Entry<String, String> signal : signals.entrySet()) {
                bundle.putString(signal.getKey(), signal.getValue());
            }
        };
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        // The names keep the set's iteration order. For example {a, b} gives "a,b", and an empty
        // set gives an empty string.
        signals.put("features", String.join(",", featureNames));
        return signals;
    }
}
