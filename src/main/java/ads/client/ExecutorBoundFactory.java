/*
 * The constructor and the static create only store the two providers, and all the work happens in
 * get.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Each call builds a new ValueExecutor from a freshly provided flusher and executor.
 */
public final class ExecutorBoundFactory implements Factory {
    public final Provider2<PendingFlusher> flusherProvider;
    public final Provider2<Executor> executorProvider;

    public ExecutorBoundFactory(Provider2<PendingFlusher> flusherProvider, Provider2<Executor> executorProvider) {
        this.flusherProvider = flusherProvider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorBoundFactory create(Provider2<PendingFlusher> flusherProvider, Provider2<Executor> executorProvider) {
        return new ExecutorBoundFactory(flusherProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // The flusher is requested before the executor, and each provider is asked once per get.
        PendingFlusher flusher = this.flusherProvider.get();
        Executor executor = this.executorProvider.get();
        ValueExecutor taskHolder = new ValueExecutor<>(flusher, executor);
        // A fresh object is never null, so this check always passes; it keeps the same guard as
        // the other provider factories.
        Preconditions.checkNotNull(taskHolder, "Cannot return null from a non-@Nullable @Provides method");
        return taskHolder;
    }
}
