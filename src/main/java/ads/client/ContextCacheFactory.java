/*
 * Injection factory that builds a new BatteryStatusSupplier on each get(), taking a CacheAdapter
 * and then a Context from its two providers.
 */
package ads.client;

import android.content.Context;

public final class ContextCacheFactory implements Factory {
    public final Provider2<CacheAdapter> configProvider;
    public final Provider2<Context> contextProvider;

    public ContextCacheFactory(Provider2<CacheAdapter> configProvider, Provider2<Context> contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new BatteryStatusSupplier(this.configProvider.get(), this.contextProvider.get());
    }
}
