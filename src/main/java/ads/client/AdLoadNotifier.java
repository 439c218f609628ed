package ads.client;

import java.util.Set;

/** Tells the ad's load listeners, each on its executor, that the ad has loaded. */
public final class AdLoadNotifier extends ListenerSetBase<AdLoadListener> {
    public AdLoadNotifier(Set<ValueExecutor<AdLoadListener>> listeners) {
        super(listeners);
    }
}
