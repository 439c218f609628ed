package ads.client;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The names of the features the request's signals are asked for.
 */
public final class FeatureFlagsSignalSource implements SignalSource {
    public final Set<String> featureNames;

    public FeatureFlagsSignalSource(Set<String> featureNames) {
        this.featureNames = featureNames;
    }

    @Override
    public final ListenableFuture<Map<String, String>> loadSignals(Context context, Set<String> origins) {
        return Futures.immediateSuccessful(read(context));
    }

    public final Map<String, String> read(Context context) {
        Map<String, String> signals = new HashMap<>();
        signals.put("features", String.join(",", featureNames));
        return signals;
    }
}
