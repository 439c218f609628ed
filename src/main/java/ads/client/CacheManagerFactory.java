/*
 * Creates a PrecacheService from a scheduled client, an executor and a context, each pulled from
 * its provider when get() runs; every call builds a new service, and the factory keeps no state
 * beyond the three providers.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CacheManagerFactory implements Factory {
    public final Provider2<ScheduledClient> configProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<Context> contextProvider;

    public CacheManagerFactory(
            Provider2<ScheduledClient> config,
            Provider2<Executor> executor,
            Provider2<Context> context) {
        this.configProvider = config;
        this.executorProvider = executor;
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        return new PrecacheService(
                this.configProvider.get(),
                this.executorProvider.get(),
                this.contextProvider.get());
    }
}
