package ads.client;

import app.ads.sdk.internal.common.events.MetadataListener;
import java.util.Set;

/** Tells the ad's metadata listeners, each on its executor. */
public final class MetadataNotifier extends ListenerSetBase<MetadataListener> {
    public MetadataNotifier(Set<ValueExecutor<MetadataListener>> listeners) {
        super(listeners);
    }
}
