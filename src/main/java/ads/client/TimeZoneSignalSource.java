/*
 * Signal source that reports the device's current UTC offset as a string entry in a bundle. The
 * offset is computed on the executor, and putAll turns any string map into a bundle-writing
 * callback.
 */
package ads.client;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;

/**
 * The offset of the device's time zone from UTC, in minutes.
 */
public final class TimeZoneSignalSource implements StateSource<Callback3<Bundle>> {
    public final Executor executor;

    public TimeZoneSignalSource(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        // The source is wrapped in an already-completed future and mapped on the executor, so
        // read() runs there rather than on the caller's thread.
        return Futures.transform(Futures.immediateSuccessful(this), source -> putAll(read()), executor);
    }

    /**
     * The map is captured by the callback and written when the callback runs. An empty map writes
     * nothing, and existing keys in the bundle are overwritten.
     */
    public static Callback3<Bundle> putAll(Map<String, String> signals) {
        return bundle -> {
            for (Map.Entry<String, String> signal : signals.entrySet()) {
                bundle.putString(signal.getKey(), signal.getValue());
            }
        };
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        // getOffset includes daylight saving at the current instant. For example, UTC+5:30 gives
        // 19,800,000 ms / 60000 = 330, and integer division truncates toward zero.
        signals.put("timezone_offset_minutes", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000));
        return signals;
    }
}
