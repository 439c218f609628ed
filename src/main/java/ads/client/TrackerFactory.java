package ads.client;

import ads.signals.internal.ServiceLocator;

public final class TrackerFactory implements ProvisionFactory {
    public TrackerFactory(AdModule adModule) {
    }

    @Override
    public final Object get() {
        Tracker tracker = ServiceLocator.getTracker();
        ProvisionChecks.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return tracker;
    }
}
