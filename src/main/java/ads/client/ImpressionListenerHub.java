package ads.client;

import java.util.Set;

/**
 * Hands an ad's impression to every impression listener of the request, each on its executor.
 */
public final class ImpressionListenerHub extends ListenerSetBase<AdImpressionListener> {
    public ImpressionListenerHub(Set<ValueExecutor<AdImpressionListener>> listeners) {
        super(listeners);
    }
}
