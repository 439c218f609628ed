/*
 * Collects battery signals as a string map. The sticky battery broadcast is read on the executor,
 * and its values go through TimeZoneSignalSource.putAll into the callback that the state store
 * yields.
 */
package ads.client;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The battery's charge level and whether it is charging, from its last status broadcast.
 */
public final class BatterySignalSource implements StateSource<Callback3<Bundle>> {
    public final Executor executor;
    public final Context context;

    public BatterySignalSource(Executor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        // Starting from an already finished future moves the broadcast read onto the executor
        // instead of the calling thread.
        return Futures.transform(Futures.immediateSuccessful(this), source -> TimeZoneSignalSource.putAll(read()), executor);
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        // A null receiver registers nothing and only returns the last sticky battery intent, or
        // null if there is none, in which case the map stays empty.
        Intent status = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status != null) {
            int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Both extras default to -1 when missing, so the level is put only when both are
            // present and scale is positive, which also rules out dividing by zero; level 45 with
            // scale 50 gives 45*100/50 = 90.
            if (level >= 0 && scale > 0) {
                signals.put("battery_level", String.valueOf(level * 100 / scale));
            }
            // Any nonzero plug type counts as charging; a missing extra defaults to 0 and gives
            // false.
            signals.put("battery_charging", String.valueOf(status.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0));
        }
        return signals;
    }
}
