/*
 * Wraps a plain Executor as an executor service: execute forwards each task to it, and the service
 * has no lifecycle of its own. It never reports being shut down or terminated. shutdown,
 * shutdownNow and awaitTermination throw UnsupportedOperationException, so callers must not rely
 * on stopping it.
 */
package ads.client;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class DirectExecutorService extends ExecutorServiceBase {

    public final Executor executor;

    public DirectExecutorService(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return false;
    }

    @Override
    public final boolean isTerminated() {
        return false;
    }

    @Override
    public final void shutdown() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException();
    }

    /**
     * The second argument only selects this overload and is otherwise ignored.
     */
    public DirectExecutorService(Executor executor, MainThreadExecutor marker) {
        this(executor);
    }
}
