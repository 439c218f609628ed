/*
 * onAdImpression fans out through forEachListener from ListenerSetBase; notifyOpened reuses it, so
 * an opening reaches the listeners exactly as an impression does.
 */
package ads.client;

import java.util.Set;

/** Hands an ad impression on to every ImpressionListener in its set, each on its own executor. */
public final class DependencySet extends ListenerSetBase<ImpressionListener> implements ImpressionListener, ImpressionNotifier, AdConfigHandler {
    /**
     * The set pairs each listener with its executor.
     */
    public DependencySet(Set<ValueExecutor<ImpressionListener>> set) {
        super(set);
    }

    @Override
    public final void onAdImpression() {
        forEachListener(ImpressionListener::onAdImpression);
    }

    /** An ad whose impression counts on opening (AdOpenedListener) was opened: that is its impression. */
    @Override
    public final void notifyOpened() {
        onAdImpression();
    }
}
