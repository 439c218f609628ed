/*
 * A one-shot timer on a ScheduledExecutorService whose countdown can be paused, resumed, shortened
 * or fired at once. Time comes from clock.elapsedRealtime(). Each state-changing method is
 * synchronized on the timer, so deadlineMillis, remainingMillis, pendingTask and paused change
 * together. fireListeners calls release() on each Cancellable listener.
 */
package ads.client;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

import app.signature.time.Clock;

public final class PausableTimer extends ListenerSetBase<Cancellable> {
    public final ScheduledExecutorService executor;
    public final Clock clock;
    @GuardedBy("this")
    public long deadlineMillis = -1;
    @GuardedBy("this")
    public long remainingMillis = -1;
    @Nullable
    @GuardedBy("this")
    public ScheduledFuture<?> pendingTask;
    @GuardedBy("this")
    public boolean paused = false;

    public PausableTimer(ScheduledExecutorService executor, Clock clock) {
        super(Collections.emptySet());
        this.executor = executor;
        this.clock = clock;
    }

    public static void onFired(PausableTimer timer) {
        timer.fireListeners();
    }

    /**
     * Only moves the deadline closer. When paused, a positive saved remainder drops to the new
     * delay if that is smaller. When running, it reschedules if the deadline has passed or lies
     * further away than the new delay, e.g. 30 s left with nbSeconds 10 reschedules for 10000 ms.
     */
    public final synchronized void extendDelay(int nbSeconds) {
        if (nbSeconds <= 0) {
            return;
        }

        long remainingMillis = TimeUnit.SECONDS.toMillis(nbSeconds);

        if (paused) {
            this.remainingMillis =
                    (this.remainingMillis <= 0 || remainingMillis >= this.remainingMillis)
                            ? this.remainingMillis
                            : remainingMillis;
        } else if (clock.elapsedRealtime() > deadlineMillis
                    || deadlineMillis - clock.elapsedRealtime() > remainingMillis) {
            scheduleAfter(remainingMillis);
        }
    }

    public final synchronized void onPause() {
        if (!paused) {
            if (pendingTask != null && !pendingTask.isCancelled()) {
                pendingTask.cancel(true);
                // Saves the time left, e.g. deadline 15000 at now 12000 keeps 3000; a value of 0
                // or less stops onResume from rescheduling.
                remainingMillis = deadlineMillis - clock.elapsedRealtime();
            } else {
                remainingMillis = -1;
            }
            paused = true;
        }
    }

    public final synchronized void onResume() {
        if (paused) {
            if (remainingMillis > 0 && pendingTask.isCancelled()) {
                scheduleAfter(remainingMillis);
            }
            paused = false;
        }
    }

    public final synchronized void fireImmediately() {
        paused = false;
        scheduleAfter(0);
    }

    public final synchronized void scheduleAfter(long delayMillis) {
        // Cancels an unfinished earlier task so only one is pending at a time.
        if (pendingTask != null && !pendingTask.isDone()) {
            pendingTask.cancel(true);
        }
        deadlineMillis = (clock.elapsedRealtime() + delayMillis);
        pendingTask = executor.schedule(new WeakRunnable(this, null), delayMillis, TimeUnit.MILLISECONDS);
    }

    public final void fireListeners() {
        forEachListener(Cancellable::release);
    }
}
