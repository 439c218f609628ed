/*
 * Fans one reward out to a fixed set of listeners, each paired with an executor and handed in at
 * construction.
 */
package ads.client;

import ads.sdk.core.internal.api.reward.RewardListener;
import java.util.Set;

/**
 * Tells each of the request's reward listeners of the reward, on its executor.
 */
public final class RewardListenerDispatcher extends ListenerSetBase<RewardListener> {
    public RewardListenerDispatcher(Set<ValueExecutor<RewardListener>> listeners) {
        super(listeners);
    }

    /**
     * Each listener receives the same type and amount unchanged, and the base class's
     * forEachListener does the iterating.
     */
    public final void onRewarded(String type, int amount) {
        forEachListener(listener -> listener.onRewarded(type, amount));
    }
}
