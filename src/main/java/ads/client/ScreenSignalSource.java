/*
 * Screen signals: getStateStore wraps this source in an already-completed future and transforms it
 * on executor. read therefore runs on that executor, and its map is handed to
 * TimeZoneSignalSource.putAll to form the Callback3 result.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The screen's size in pixels and its density.
 */
public final class ScreenSignalSource implements StateSource<Callback3<Bundle>> {
    public final Executor executor;
    public final Context context;
    public final Object sdkSettings;

    public ScreenSignalSource(Executor executor, Context context, Object sdkSettings) {
        this.executor = executor;
        this.context = context;
        this.sdkSettings = sdkSettings;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        // The display metrics are read when the transform runs on executor, not when getStateStore
        // is called.
        return Futures.transform(Futures.immediateSuccessful(this), source -> TimeZoneSignalSource.putAll(read()), executor);
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Each value is stored as text: a 1080 by 2340 display at density 2.75 gives "1080",
        // "2340" and "2.75".
        signals.put("screen_width", String.valueOf(metrics.widthPixels));
        signals.put("screen_height", String.valueOf(metrics.heightPixels));
        signals.put("screen_density", String.valueOf(metrics.density));
        return signals;
    }
}
