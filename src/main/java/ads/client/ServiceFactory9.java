/*
 * Factory that builds a ValueExecutor from a provided scheduler and executor each time get is
 * called.
 */
package ads.client;

import java.util.concurrent.Executor;

public final class ServiceFactory9 implements Factory {

    public final Provider2<Scheduler> configProvider;
    public final Provider2<Executor> executorProvider;

    public ServiceFactory9(Provider2<Scheduler> config, Provider2<Executor> executor) {
        configProvider = config;
        executorProvider = executor;
    }

    public static ServiceFactory9 create(Provider2<Scheduler> config, Provider2<Executor> executor) {
        return new ServiceFactory9(config, executor);
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so each result is a new instance rather than a
        // cached one.
        Scheduler scheduler = configProvider.get();
        Executor executor = executorProvider.get();
        ValueExecutor valueExecutor = new ValueExecutor<>(scheduler, executor);
        // The check can never fail after a constructor call; it keeps the non-null provision
        // contract explicit.
        Preconditions.checkNotNull(valueExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return valueExecutor;
    }

}
