/*
 * Immutable pair of a CacheAdapter and a context, both set once in the constructor and read
 * directly as public fields.
 */
package ads.client;

import android.content.Context;

/** The app's context with the executor that work on it runs on (ContextStoreFactory builds one). */
public final class ContextStore {
    public final CacheAdapter executor;
    public final Context context;

    public ContextStore(CacheAdapter executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
