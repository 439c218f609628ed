/*
 * Builds a new ContextStore on each get from the cache adapter and Context supplied by the two
 * providers.
 */
package ads.client;

import android.content.Context;

public final class ContextStoreFactory implements Factory {
    public final Provider2<CacheAdapter> channelProvider;
    public final Provider2<Context> contextProvider;

    public ContextStoreFactory(Provider2<CacheAdapter> channelProvider, Provider2<Context> contextProvider) {
        this.channelProvider = channelProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried again on every call, channel first, so each store gets
        // whatever values they return now.
        return new ContextStore(this.channelProvider.get(), this.contextProvider.get());
    }
}
