/*
 * Factory that pairs a Scheduler with an Executor: each get() pulls one of each from its providers
 * and wraps them in a new ValueExecutor, so every call yields a separate pairing object.
 */
package ads.client;

import java.util.concurrent.Executor;

public final class DispatcherProvider implements Factory {
    public final Provider2<Scheduler> dispatcherProvider;
    public final Provider2<Executor> executorProvider;

    public DispatcherProvider(Provider2<Scheduler> dispatcherProvider, Provider2<Executor> executorProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Static creation path equivalent to calling the constructor; it adds no caching or sharing of
     * instances.
     */
    public static DispatcherProvider create(Provider2<Scheduler> dispatcherProvider, Provider2<Executor> executorProvider) {
        return new DispatcherProvider(dispatcherProvider, executorProvider);
    }

    @Override
    public final Object get() {
        Scheduler dispatcher = this.dispatcherProvider.get();
        Executor executor = this.executorProvider.get();
        ValueExecutor<Scheduler> valueExecutor = new ValueExecutor<>(dispatcher, executor);
        Preconditions.checkNotNull(valueExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return valueExecutor;
    }
}
