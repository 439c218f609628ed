/*
 * Immutable holder that bundles a battery status supplier, a time limit in milliseconds and a
 * clock; callers read its public final fields directly.
 */
package ads.client;

import app.signature.time.Clock;

/** What ProxyFactory builds: a battery status supplier with the time it may take and the clock. */
public final class TimeoutProvider<T> {
    public final BatteryStatusSupplier supplier;
    public final long timeoutMillis;
    public final Clock clock;

    public TimeoutProvider(BatteryStatusSupplier supplier, long timeoutMillis, Clock clock) {
        this.supplier = supplier;
        this.timeoutMillis = timeoutMillis;
        this.clock = clock;
    }
}
