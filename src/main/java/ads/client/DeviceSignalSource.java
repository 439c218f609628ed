/*
 * Reads the device model, maker, OS release and screen density into a string map, then turns the
 * map into a callback that writes each pair into a request Bundle. getStateStore hands that
 * reading to Futures.transform along with the held executor.
 */
package ads.client;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The device: its model, maker, system version and screen density.
 */
public final class DeviceSignalSource implements StateSource<Callback3<Bundle>> {
    public final Executor executor;
    public final Context context;

    public DeviceSignalSource(Executor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        return Futures.transform(Futures.immediateSuccessful(this), source -> putAll(read()), executor);
    }

    /**
     * The callback keeps the map and writes every entry as a string each time it runs, so one map
     * can fill several bundles, and a key already in a bundle is overwritten.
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
        signals.put("device_model", Build.MODEL);
        signals.put("device_manufacturer", Build.MANUFACTURER);
        signals.put("os_version", Build.VERSION.RELEASE);
        // The density is the display scale as a float turned to text; for example, 2.625 becomes
        // "2.625".
        signals.put("screen_density", String.valueOf(context.getResources().getDisplayMetrics().density));
        return signals;
    }
}
