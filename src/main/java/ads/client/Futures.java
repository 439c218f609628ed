/*
 * Builds derived futures by creating a CompletionSource and registering listeners on the source
 * future that complete it. Each helper also links the result to its source through linkTo, which
 * adds a FutureLinker to the result's listeners. Internal listeners run on
 * Singletons.backgroundExecutor, while user functions run on the executor the caller passes.
 * setFuture is the common step that makes one future's outcome flow into a CompletionSource.
 */
package ads.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static helpers for creating, linking and combining {@link ListenableFuture}
 * instances.
 */
@RuntimeMarker
public final class Futures {
    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        future.addListener(new CallbackListener<>(callback, future), executor);
    }

    public static <T> FailedFuture<T> immediateFailedFuture(Throwable exception) {
        return new FailedFuture<>(exception);
    }

    public static <V, X extends Throwable> ListenableFuture<V> catching(ListenableFuture<? extends V> future,
            Class<X> exceptionClass, AsyncFunction<? super X, ? extends V> function, Executor executor) {
        CompletionSource completion = new CompletionSource<>();
        linkTo(completion, future);
        // On success the value is copied across; a failed future surfaces as ExecutionException,
        // whose cause is used, and an interrupt is re-flagged before being treated as the failure.
        future.addListener(() -> {
            Throwable t;
            try {
                completion.set(future.get());
                return;
            } catch (ExecutionException e) {
                t = e.getCause();
            } catch (InterruptedException e) {
                t = e;
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                t = e;
            }

            // Example: with IOException as the class and a source failing with
            // FileNotFoundException, the check passes and the function runs on that exception; any
            // other failure, including a cancellation caught above, fails the result directly.
            if (exceptionClass.isInstance(t)) {
                setFuture(transformAsync(immediateSuccessful((X) t), function, executor), completion);
            } else {
                completion.setException(t);
            }
        }, Singletons.backgroundExecutor);
        return completion;
    }

    public static <V> ListenableFuture<V> withTimeout(ListenableFuture<V> future, long time, TimeUnit timeUnit,
            ScheduledExecutorService executorService) {
        CompletionSource completion = new CompletionSource<>();
        linkTo(completion, future);
        // The timeout notifier gets the result future, so whichever finishes first, the source or
        // the scheduled task, reaches it.
        ScheduledFuture<?> schedule = executorService.schedule(new TimeoutNotifier(completion), time, timeUnit);
        setFuture(future, completion);
        // When the result completes by either path, the scheduled task is handed to a
        // FutureCanceller.
        completion.addListener(new FutureCanceller(schedule), Singletons.backgroundExecutor);
        return completion;
    }

    public static <A, B> ListenableFuture<B> transform(ListenableFuture<A> future, Mapper<? super A, ? extends B> function,
            Executor executor) {
        CompletionSource<B> completion = new CompletionSource<>();
        // The mapping runs on the caller's executor once the source completes.
        Runnable transformRunnable = new TransformRunnable(completion, function, future);
        future.addListener(transformRunnable, executor);
        linkTo(completion, future);
        return completion;
    }

    public static <T> ImmediateFuture2<T> immediateSuccessful(T value) {
        return new ImmediateFuture2<>(value);
    }

    public static <A, B> ListenableFuture<B> transformAsync(ListenableFuture<A> future,
            AsyncFunction<? super A, ? extends B> function, Executor executor) {
        CompletionSource completion = new CompletionSource<>();
        future.addListener(() -> {
            // If the result was cancelled first, the function is never applied.
            if (completion.isCancelled()) {
                return;
            }
            try {
                // The function returns a future, and setFuture makes the result follow that future
                // rather than the source; a cancelled source cancels the result and a failed one
                // passes its unwrapped cause.
                setFuture(function.apply(future.get()), completion);
            } catch (CancellationException e) {
                completion.cancel(true);
            } catch (ExecutionException e) {
                completion.setException(e.getCause());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                completion.setException(e);
            } catch (Exception e) {
                completion.setException(e);
            }
        }, executor);
        linkTo(completion, future);
        return completion;
    }

    public static <V> FutureCombiner<V> allAsList(ListenableFuture<? extends V>... futures) {
        return combine(Arrays.asList(futures));
    }

    public static <V> FutureCombiner<V> combine(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return new FutureCombiner<>(futures);
    }

    public static <V> ListenableFuture<List<V>> successfulAsList(Iterable<? extends ListenableFuture<? extends V>> iterable) {
        CompletionSource<List<V>> completion = new CompletionSource<>();
        AtomicInteger atomicInteger = new AtomicInteger(0);
        for (ListenableFuture<? extends V> future : iterable) {
            // The first pass counts and links; e.g. three futures leave the counter at 3 for the
            // listeners added below.
            atomicInteger.incrementAndGet();
            linkTo(completion, future);
        }

        // With an empty iterable no listener would run, so the result is complete at once.
        if (atomicInteger.get() == 0) {
            completion.set(new ArrayList<>());
            return completion;
        }

        // The iterable is walked twice, so it must yield the same futures both times.
        FutureListAggregator callable = new FutureListAggregator(iterable, completion);
        for (ListenableFuture<? extends V> future : iterable) {
            // Each future gets a countdown runnable sharing the counter and the aggregator, so the
            // aggregator is reached as the count drops from the total.
            future.addListener(new FutureCountdownRunnable(future, atomicInteger, callable, completion),
                    Singletons.backgroundExecutor);
        }
        return completion;
    }

    public static <A, B> void linkTo(ListenableFuture<A> future, Future<B> future2) {
        future.addListener(new FutureLinker(future, future2), Singletons.backgroundExecutor);
    }

    public static void linkRaw(ListenableFuture future, Future future2) {
        linkTo(future, future2);
    }

    /**
     * Links the target to the source and registers a runner that carries the source's outcome into
     * the target when it completes.
     */
    public static <V> void setFuture(ListenableFuture<? extends V> future, CompletionSource<V> completionSource) {
        linkTo(completionSource, future);
        future.addListener(new FutureCallbackRunner(completionSource, future), Singletons.backgroundExecutor);
    }
}
