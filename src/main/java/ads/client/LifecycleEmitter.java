package ads.client;

import java.util.Set;

/**
 * The ad's lifecycle listeners, each with the executor it is called on.
 */
public final class LifecycleEmitter extends ListenerSetBase<LifecycleListener> {
    public LifecycleEmitter(Set<ValueExecutor<LifecycleListener>> listeners) {
        super(listeners);
    }
}
