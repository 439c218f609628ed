/*
 * Supplies the state store by submitting a FingerprintBundleCallable built around this provider to
 * the cache adapter and returning its future. The context argument is not stored.
 */
package ads.client;

import android.content.Context;

public final class ContextServiceProvider implements StateSource<BundleContentWriter> {

    public final CacheAdapter provider;

    public ContextServiceProvider(Context context, CacheAdapter metricsSink) {
        this.provider = metricsSink;
    }

    @Override
    public final ListenableFuture<BundleContentWriter> getStateStore() {
        return this.provider.submit(new FingerprintBundleCallable(this));
    }
}
