package ads.client;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Whether the device has each of the named system features.
 */
public final class FeatureSignalSource implements SignalSource {
    public final Executor executor;
    public final Context context;
    public final Set<String> featureNames;

    public FeatureSignalSource(Executor executor, Context context, Set<String> featureNames) {
        this.executor = executor;
        this.context = context;
        this.featureNames = featureNames;
    }

    @Override
    public final ListenableFuture<Map<String, String>> loadSignals(Context context, Set<String> origins) {
        return Futures.transform(Futures.immediateSuccessful(context), this::read, executor);
    }

    public final Map<String, String> read(Context context) {
        Map<String, String> signals = new HashMap<>();
        PackageManager packageManager = context.getPackageManager();
        for (String feature : featureNames) {
            signals.put("feature_" + feature, String.valueOf(packageManager.hasSystemFeature(feature)));
        }
        return signals;
    }
}
