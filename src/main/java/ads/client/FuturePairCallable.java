/*
 * Waits on two futures in turn and pairs their results, cast to String, into a StringPair.
 */
package ads.client;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class FuturePairCallable implements Callable {
    public final ListenableFuture firstFuture;
    public final ListenableFuture secondFuture;

    public FuturePairCallable(ListenableFuture firstFuture, ListenableFuture secondFuture) {
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        // Each get blocks, so the call waits for the first future before the second, and an
        // exception from either propagates.
        return new StringPair((String) this.firstFuture.get(), (String) this.secondFuture.get());
    }
}
