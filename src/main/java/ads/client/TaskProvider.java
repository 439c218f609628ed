/*
 * Signal source that reports the platform SDK level and whether the device has the named system
 * feature, as string entries in a bundle. getStateStore starts from an already-completed future of
 * itself and maps it on the executor, so read() runs on that executor rather than on the caller's
 * thread. The resulting map is turned into a bundle-writing callback by SdkSignalSource.putAll.
 */
package ads.client;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The signals-only request's SDK signal: the platform's SDK level and whether the device has the
 * default feature. The request has no ad format, so none is told (SdkSignalSource tells it).
 */
public final class TaskProvider implements StateSource<Callback3<Bundle>> {
    public final Executor executor;
    public final Object scheduledExecutor;
    public final String featureName;
    public final Object taskSource;
    public final Context context;
    public final AdSlot adSlot;

    public TaskProvider(Executor executor, Object scheduledExecutor, String featureName, Object taskSource, Context context,
            AdSlot adSlot) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.featureName = featureName;
        this.taskSource = taskSource;
        this.context = context;
        this.adSlot = adSlot;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        // A new map is read on every call, so each state reflects the device at the moment the
        // executor runs the mapping.
        return Futures.transform(Futures.immediateSuccessful(this), source -> SdkSignalSource.putAll(read()), executor);
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        // SDK_INT becomes a decimal string; for example, level 30 is stored as "30".
        signals.put("sdk_version", String.valueOf(Build.VERSION.SDK_INT));
        // Example: with featureName "x" on a device lacking it, the entry is feature_x = "false".
        // The key uses the feature name exactly as given.
        signals.put("feature_" + featureName, String.valueOf(context.getPackageManager().hasSystemFeature(featureName)));
        return signals;
    }
}
