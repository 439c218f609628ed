package ads.client;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Combines a collection of futures into a single result that completes once all of them are done.
 */
public final class FutureCombiner<V> {
    public final CompletionSource<Void> result = new CompletionSource<Void>();

    /**
     * Iterates futures twice, so the Iterable must yield the same futures each time, or result may
     * never be set.
     */
    public FutureCombiner(Iterable<? extends ListenableFuture<? extends V>> futures) {
        final AtomicInteger count = new AtomicInteger(0);

        for (ListenableFuture<? extends V> future : futures) {
            count.incrementAndGet();
            Futures.linkTo(result, future);
        }

        // Empty input completes the result at once.
        if (count.get() == 0) {
            result.set(null);
            return;
        }

        for (ListenableFuture<? extends V> ignored : futures) {
            ignored.addListener(() -> {
                // Only the last future to finish sets the result.
                if (count.decrementAndGet() == 0) {
                    result.set(null);
                }
            }, Singletons.backgroundExecutor);
        }
    }

    /**
     * Runs the callable on the executor, chained on the combined result.
     */
    public <C> ListenableFuture<C> submit(Callable<C> callable, Executor executor) {
        return Futures.transformAsync(result, new CallableAdapter(callable), executor);
    }
}
