/*
 * Each get reads the click tracker from its provider and returns a set of one element that pairs
 * it with Singletons.directExecutor; get returns Object, so callers cast the result.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The lifecycle listener set that holds the click tracker, called on the direct executor. The web view holder is neither stored nor used.
 */
public final class ViewLifecycleListenersFactory implements Factory {
    public final Provider2<ClickTracker> clickTrackerProvider;

    public ViewLifecycleListenersFactory(AdWebViewHolder webViewHolder, Provider2<ClickTracker> clickTrackerProvider) {
        this.clickTrackerProvider = clickTrackerProvider;
    }

    public static ViewLifecycleListenersFactory create(AdWebViewHolder webViewHolder, Provider2<ClickTracker> clickTrackerProvider) {
        return new ViewLifecycleListenersFactory(webViewHolder, clickTrackerProvider);
    }

    @Override
    public final Object get() {
        // Collections.singleton gives an unmodifiable set, and the check after it cannot fail
        // because singleton never returns null.
        Set<ValueExecutor<ClickTracker>> listeners = Collections.singleton(ValueExecutor.of(this.clickTrackerProvider.get(), Singletons.directExecutor));
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
