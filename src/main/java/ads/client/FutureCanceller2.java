/*
 * Runnable that calls cancel(true) on the wrapped future each time it runs.
 */
package ads.client;

public final class FutureCanceller2 implements Runnable {
    public final ListenableFuture future;

    public FutureCanceller2(ListenableFuture cancellableFuture) {
        this.future = cancellableFuture;
    }

    @Override
    public final void run() {
        this.future.cancel(true);
    }
}
