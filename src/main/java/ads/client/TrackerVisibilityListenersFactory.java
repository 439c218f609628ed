/*
 * Supplies a set holding exactly one listener: the impression tracker paired with
 * Singletons.directExecutor, so visibility events reach it through that executor.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The visibility listener set that holds the impression tracker, called on the direct executor.
 */
public final class TrackerVisibilityListenersFactory implements Factory {
    public final Provider2<ImpressionTracker> impressionTrackerProvider;

    public TrackerVisibilityListenersFactory(Provider2<ImpressionTracker> impressionTrackerProvider) {
        this.impressionTrackerProvider = impressionTrackerProvider;
    }

    public static TrackerVisibilityListenersFactory create(Provider2<ImpressionTracker> impressionTrackerProvider) {
        return new TrackerVisibilityListenersFactory(impressionTrackerProvider);
    }

    @Override
    public final Object get() {
        // Collections.singleton gives an immutable one-element set. A new set, and a fresh
        // provider lookup, happen on every get.
        Set<ValueExecutor<ImpressionTracker>> listeners = Collections.singleton(ValueExecutor.of(this.impressionTrackerProvider.get(), Singletons.directExecutor));
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
