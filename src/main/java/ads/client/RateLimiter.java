/*
 * Allows at most one acquisition per interval, timed by the ServiceLocator clock's elapsed
 * realtime. Both methods lock the same object, so an interval change never interleaves with a
 * check.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;

import javax.annotation.concurrent.GuardedBy;

@RuntimeMarker
public final class RateLimiter {
    public long intervalMillis;
    public final Object lock = new Object();
    /**
     * Starting at Long.MIN_VALUE lets the first tryAcquire succeed with any ordinary interval.
     */
    @GuardedBy("lock")
    public long lastAcquireTime = Long.MIN_VALUE;

    public RateLimiter(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public final boolean tryAcquire() {
        synchronized (this.lock) {
            long now = ServiceLocator.getClock().elapsedRealtime();
            // Example: interval 1000, last acquire at 5000; at 5500 the sum 6000 is greater than
            // now, so it fails, and at 6000 it succeeds and records 6000.
            if (this.lastAcquireTime + this.intervalMillis > now) {
                return false;
            }
            this.lastAcquireTime = now;
            return true;
        }
    }

    public final void setIntervalMillis(long intervalMillis) {
        synchronized (this.lock) {
            this.intervalMillis = intervalMillis;
        }
    }
}
