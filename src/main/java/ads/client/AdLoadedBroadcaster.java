package ads.client;

import java.util.Set;

public final class AdLoadedBroadcaster extends ListenerSetBase<AdLoadListener> implements AdLoadListener {
    public AdLoadedBroadcaster(Set<ValueExecutor<AdLoadListener>> set) {
        super(set);
    }

    /**
     * Calls onAdLoaded on each listener in the set through forEachListener.
     */
    @Override
    public final void onAdLoaded() {
        forEachListener(AdLoadListener::onAdLoaded);
    }
}
