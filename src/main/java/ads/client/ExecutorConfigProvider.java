/*
 * Callers build this factory through create or the constructor and then call get. Each get reads
 * the config provider before the executor provider and returns the pair as an Object, so the
 * caller must cast the result.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Provides a ValueExecutor that pairs an AdConfig3 with an executor, both fetched from their
 * providers on every get.
 */
public final class ExecutorConfigProvider implements Factory {
    public final Provider2<AdConfig3> configProvider;
    public final Provider2<Executor> executorProvider;

    public ExecutorConfigProvider(Provider2<AdConfig3> adConfig3Provider,
                                  Provider2<Executor> executorProvider) {
        this.configProvider = adConfig3Provider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorConfigProvider create(Provider2<AdConfig3> adConfig3Provider,
                                                Provider2<Executor> executorProvider) {
        return new ExecutorConfigProvider(adConfig3Provider, executorProvider);
    }

    @Override
    public final Object get() {
        AdConfig3 config = configProvider.get();
        Executor executor = executorProvider.get();
        ValueExecutor holder = new ValueExecutor<>(config, executor);
        // The holder comes straight from a constructor, so it is never null and this check never
        // throws.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
