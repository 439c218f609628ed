/*
 * Holds the revenue listeners, each paired with its executor, for the ListenerSetBase to call.
 */
package ads.client;

import java.util.Set;

/**
 * The ad's revenue listeners, each with the executor it is called on.
 */
public final class RevenueEmitter extends ListenerSetBase<RevenueListener> {
    public RevenueEmitter(Set<ValueExecutor<RevenueListener>> listeners) {
        super(listeners);
    }
}
