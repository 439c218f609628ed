package ads.client;

import java.util.Set;

public final class AdLoadedBroadcaster extends ListenerSet<AdLoadListener> implements AdLoadListener {
    public AdLoadedBroadcaster(Set<ValueExecutor<AdLoadListener>> set) {
        super(set);
    }

    /**
     * Calls onAdLoaded on each listener in the set through dispatch.
     */
    @Override
    public final void onAdLoaded() {
        dispatch(AdLoadListener::onAdLoaded);
    }
}
