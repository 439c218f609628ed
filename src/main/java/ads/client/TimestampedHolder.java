/*
 * Pairs an AdSettings snapshot with the time, from the service locator's clock, at which the
 * holder was constructed.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;

public final class TimestampedHolder {

    public final long timestamp = ServiceLocator.getClock().currentTimeMillis();

    public final AdSettings deviceInfoSnapshot;

    public TimestampedHolder(ContextCache contextCache, AdSettings deviceInfoSnapshot) {
        this.deviceInfoSnapshot = deviceInfoSnapshot;
    }
}
