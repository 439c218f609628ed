/*
 * A ListenerSetBase typed for MetadataListener, with all its behaviour coming from the base class
 * over the given set.
 */
package ads.client;

import java.util.Set;

/**
 * The ad's metadata listeners, each with the executor it is called on.
 */
public final class MetadataEmitter extends ListenerSetBase<MetadataListener> {
    public MetadataEmitter(Set<ValueExecutor<MetadataListener>> listeners) {
        super(listeners);
    }
}
