/*
 * Keeps a per-Context map of TimestampedHolder entries whose weak keys do not keep a Context
 * alive, and returns AdSettings as a Future by submitting a CachedPageCallable built with this
 * cache and the context.
 */
package ads.client;

import android.content.Context;

import java.util.WeakHashMap;
import java.util.concurrent.Future;

@RuntimeMarker
public final class ContextCache {
    public WeakHashMap<Context, TimestampedHolder> contextMap = new WeakHashMap<>();

    public static WeakHashMap getContextMap(ContextCache cache) {
        return cache.contextMap;
    }

    public final Future<AdSettings> fetchAsync(Context context) {
        return AsyncRunner.submit(new CachedPageCallable(this, context));
    }
}
