/*
 * Resolves its three providers afresh on each get and passes the executor, the scheduler and the
 * rendered-ad future, in that order, to a new RetryingTaskRunner. Nothing is resolved at
 * construction, so the providers only need to be ready by the first get.
 */
package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Builds the RetryingTaskRunner that coordinates the ad load on the rendered ad future. */
public final class AdLoadCoordinatorFactory implements Factory<RetryingTaskRunner> {
    public final Provider2<Executor> executorProvider;
    public final Provider2<ScheduledExecutorService> schedulerProvider;
    public final Provider2<ListenableFuture<AdPayload>> futureProvider;

    public AdLoadCoordinatorFactory(Provider2<Executor> executorProvider, Provider2<ScheduledExecutorService> schedulerProvider, Provider2<ListenableFuture<AdPayload>> futureProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.futureProvider = futureProvider;
    }

    public static AdLoadCoordinatorFactory create(Provider2<Executor> executorProvider, Provider2<ScheduledExecutorService> schedulerProvider, Provider2<ListenableFuture<AdPayload>> futureProvider) {
        return new AdLoadCoordinatorFactory(executorProvider, schedulerProvider, futureProvider);
    }

    @Override
    public final RetryingTaskRunner get() {
        // Each call makes its own runner, so no runner is shared between callers of this factory.
        return new RetryingTaskRunner(executorProvider.get(), schedulerProvider.get(), futureProvider.get());
    }
}
