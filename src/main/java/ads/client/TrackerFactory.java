/*
 * get returns the session tracker from ServiceLocator and fails through checkNotNull if it is
 * null; the AdModule argument is ignored.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;

public final class TrackerFactory implements Factory {
    public TrackerFactory(AdModule adModule) {
    }

    @Override
    public final Object get() {
        SessionTracker tracker = ServiceLocator.getSessionTracker();
        Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return tracker;
    }
}
