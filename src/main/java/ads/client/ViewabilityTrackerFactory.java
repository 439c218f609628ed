/*
 * Resolves the Context on each get and wraps it in a new ViewabilityTracker, so two calls yield
 * two trackers even over the same Context.
 */
package ads.client;

import android.content.Context;

/** Builds the ViewabilityTracker. */
public final class ViewabilityTrackerFactory implements Factory<ViewabilityTracker> {
    public final Provider2<Context> contextProvider;

    public ViewabilityTrackerFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ViewabilityTrackerFactory create(Provider2<Context> contextProvider) {
        return new ViewabilityTrackerFactory(contextProvider);
    }

    @Override
    public final ViewabilityTracker get() {
        return new ViewabilityTracker(contextProvider.get());
    }
}
