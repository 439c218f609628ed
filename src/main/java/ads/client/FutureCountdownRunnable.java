/*
 * Waits on one future and counts it off a counter shared by a group of these tasks. The task that
 * brings the counter to exactly zero runs the completion runnable. Any failure is passed to the
 * completion source instead.
 */
package ads.client;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureCountdownRunnable implements Runnable {
    public final CompletionSource errorHandler;
    public final ListenableFuture future;
    public final Runnable onAllDone;
    public final AtomicInteger remaining;

    public FutureCountdownRunnable(ListenableFuture trackedFuture, AtomicInteger atomicInteger, Runnable runnable, CompletionSource taskCompletionSource) {
        this.future = trackedFuture;
        this.remaining = atomicInteger;
        this.onAllDone = runnable;
        this.errorHandler = taskCompletionSource;
    }

    @Override
    public final void run() {
        ListenableFuture trackedFuture = this.future;
        AtomicInteger atomicInteger = this.remaining;
        Runnable runnableA = this.onAllDone;
        CompletionSource taskCompletionSource = this.errorHandler;
        try {
            // Blocks until the future finishes. A failure throws here before the decrement, so
            // this task never counts toward onAllDone.
            trackedFuture.get();
            if (atomicInteger.decrementAndGet() == 0) {
                runnableA.run();
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag before reporting, so code further up still sees the
            // interrupt.
            Thread.currentThread().interrupt();
            taskCompletionSource.setException(e);
        } catch (ExecutionException e2) {
            // Unwraps the ExecutionException, so the completion source gets the future's own
            // failure.
            taskCompletionSource.setException(e2.getCause());
        } catch (Exception e3) {
            taskCompletionSource.setException(e3);
        }
    }
}
