/*
 * Supplies the current battery status intent as a future, reading it on the given executor.
 */
package ads.client;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Reads the battery's last status broadcast (its sticky intent) on the executor. */
public final class BatteryStatusSupplier implements StateSource<Intent> {
    public final CacheAdapter executor;
    public final Context context;

    public BatteryStatusSupplier(CacheAdapter executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<Intent> getStateStore() {
        // With a null receiver nothing is registered; the future completes with the sticky intent,
        // or with null if none has been broadcast yet.
        return executor.submit(
                () -> context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
    }
}
