/*
 * Keeps a set of failure listeners paired with executors, passed unchanged to ListenerSetBase.
 */
package ads.client;

import java.util.Set;

/**
 * The ad's failure listeners, each with the executor it is called on.
 */
public final class FailureEmitter extends ListenerSetBase<FailureListener> {
    public FailureEmitter(Set<ValueExecutor<FailureListener>> listeners) {
        super(listeners);
    }
}
