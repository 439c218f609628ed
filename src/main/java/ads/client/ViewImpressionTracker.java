/*
 * Keeps one ViewTracker per view and relays results to the registered ResultListener2 set.
 * trackView creates and registers a tracker on first use and starts it on every call, with a delay
 * when scroll awareness is on; untrackView unregisters and drops it. These methods and onResult
 * synchronize on this, which guards the tracker map.
 */
package ads.client;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

/**
 * Tracks registered views and forwards their results to the listeners.
 */
public final class ViewImpressionTracker extends ListenerSetBase<ResultListener2> implements ResultListener2 {

    public final Context context;
    public final AdResponse config;
    @GuardedBy("this")
    public Map<View, ViewTracker> trackers = new WeakHashMap<>(1);

    public ViewImpressionTracker(Context context, Set<ValueExecutor<ResultListener2>> set, AdResponse config) {
        super(set);
        this.context = context;
        this.config = config;
    }

    @Override
    public final synchronized void onResult(ViewLayoutState result) {
        // Each listener receives the result wrapped in a SessionInitializer.
        forEachListener(new SessionInitializer(result));
    }

    /**
     * Unregisters and removes the tracker of the view, if any.
     */
    public final synchronized void untrackView(View view) {
        if (this.trackers.containsKey(view)) {
            // Unregisters while the tracker is still in the map, then removes it; an untracked
            // view is a no-op.
            this.trackers.get(view).unregister(this);
            this.trackers.remove(view);
        }
    }

    /**
     * Starts tracking the view, creating a tracker if needed.
     */
    public final synchronized void trackView(View view) {
        ViewTracker viewTracker = this.trackers.get(view);

        // Registration happens only when the tracker is created, so repeated calls for one view do
        // not register twice.
        if (viewTracker == null) {
            viewTracker = new ViewTracker(this.context, view);
            viewTracker.register(this);
            this.trackers.put(view, viewTracker);
        }

        // The delayed start needs a non-null config, isScrollAware set and the
        // SCROLL_AWARE_ENABLED flag; otherwise start runs at once.
        if (this.config != null &&
            this.config.isScrollAware &&

            AdLogger.getInstance()
                .getFlag(AdFlags.SCROLL_AWARE_ENABLED)
                .booleanValue()) {
            long delay = AdLogger.getInstance()
                .getFlag(AdFlags.SCROLL_AWARE_DELAY_MS).longValue();
            viewTracker.startWithDelay(delay);
        } else {
            viewTracker.start();
        }
    }


}
