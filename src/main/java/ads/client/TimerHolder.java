/*
 * Immutable holder whose timer is fixed at construction. Callers must check timer for null before
 * pausing or resuming through it.
 */
package ads.client;

import androidx.annotation.Nullable;

/**
 * The banner request component's module over the timer the request's loads pause and resume with
 * (ScreenBuilder.setConfig); the timer may be null.
 */
public final class TimerHolder {
    @Nullable
    public final PausableTimer timer;

    public TimerHolder(@Nullable PausableTimer timer) {
        this.timer = timer;
    }
}
