/*
 * Produces a settings snapshot for one context, reusing the stored device info while its cache
 * entry is fresh, and always stores the result in the cache's per-context map with a new
 * timestamp.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.ServiceLocator;

import java.util.concurrent.Callable;

public final class CachedPageCallable implements Callable {
    public final Context context;
    public final ContextCache cache;

    public CachedPageCallable(ContextCache cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AdSettings csiStatus;
        TimestampedHolder holder = (TimestampedHolder) ContextCache.getContextMap(this.cache).get(this.context);
        // Reuse the cached entry's state while it has not expired yet
        if (holder != null && holder.timestamp + AdLogger.getDeviceInfo().getValue(AdFlags.flag).longValue() >= ServiceLocator.getClock().currentTimeMillis()) {
            // Example: an entry stored at 1000 with a flag value of 500 is reused until the clock
            // passes 1500.
            csiStatus = new DeviceInfo(this.context, holder.deviceInfoSnapshot).snapshot();
        } else {
            csiStatus = new DeviceInfo(this.context).snapshot();
        }
        ContextCache.getContextMap(this.cache).put(this.context, new TimestampedHolder(this.cache, csiStatus));
        return csiStatus;
    }
}
