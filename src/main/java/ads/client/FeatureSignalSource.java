/*
 * Asks the PackageManager, once for each named feature, whether the device has that system
 * feature. Each answer is stored as the string "true" or "false" under "feature_" plus the name.
 * getStateStore runs this lookup on the given executor and yields a callback that writes every
 * answer into a Bundle.
 */
package ads.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Whether the device has each of the named system features.
 */
public final class FeatureSignalSource implements StateSource<Callback3<Bundle>> {
    public final Executor executor;
    public final Context context;
    public final Set<String> featureNames;

    public FeatureSignalSource(Executor executor, Context context, Set<String> featureNames) {
        this.executor = executor;
        this.context = context;
        this.featureNames = featureNames;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        // Transforming an already finished future only moves read() onto the executor and off the
        // caller's thread; the lambda's argument is not used.
        return Futures.transform(Futures.immediateSuccessful(this), source -> putAll(read()), executor);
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
        PackageManager packageManager = context.getPackageManager();
        for (String feature : featureNames) {
            // For example, a feature named x gives the key "feature_x" with the value "true" or
            // "false". An empty set gives an empty map.
            signals.put("feature_" + feature, String.valueOf(packageManager.hasSystemFeature(feature)));
        }
        return signals;
    }
}
