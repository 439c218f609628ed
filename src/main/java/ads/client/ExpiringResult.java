/*
 * Pairs a future with a deadline fixed at construction, so callers can ask whether a cached result
 * is too old.
 */
package ads.client;

import app.signature.time.Clock;

public final class ExpiringResult<S extends Callback3> {
    public final ListenableFuture<S> result;
    public final Clock clock;
    public final long expiryTimeMs;

    public ExpiringResult(ListenableFuture<S> listenableFutureTask, long j, Clock clock) {
        this.result = listenableFutureTask;
        this.clock = clock;
        // For example, if the clock reads 1000 and j is 500, the expiry is 1500.
        this.expiryTimeMs = clock.elapsedRealtime() + j;
    }

    public final boolean isExpired() {
        // Strict comparison: with expiry 1500, a reading of 1500 is not yet expired and 1501 is.
        return this.expiryTimeMs < this.clock.elapsedRealtime();
    }
}
