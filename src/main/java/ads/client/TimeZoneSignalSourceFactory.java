/*
 * Dependency-graph factory that builds a new TimeZoneSignalSource on every get().
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Makes the source of the time zone signal.
 */
public final class TimeZoneSignalSourceFactory implements Factory<TimeZoneSignalSource> {
    public final Provider2<? extends Executor> executor;

    public TimeZoneSignalSourceFactory(Provider2<? extends Executor> executor) {
        this.executor = executor;
    }

    @Override
    public final TimeZoneSignalSource get() {
        // The executor is read at call time, so each source runs its read on whatever executor the
        // provider returns then.
        return new TimeZoneSignalSource(executor.get());
    }

    public static TimeZoneSignalSourceFactory create(Provider2<? extends Executor> executor) {
        return new TimeZoneSignalSourceFactory(executor);
    }
}
