/*
 * Creates a new RewardListenerDispatcher on each get call, over the listener set that its provider
 * yields at that time.
 */
package ads.client;

import ads.sdk.core.internal.api.reward.RewardListener;
import java.util.Set;

/**
 * Makes the RewardListenerDispatcher over the request's RewardListeners.
 */
public final class RewardListenerDispatcherFactory implements Factory<RewardListenerDispatcher> {
    public final Provider2<Set<ValueExecutor<RewardListener>>> listeners;

    public RewardListenerDispatcherFactory(Provider2<Set<ValueExecutor<RewardListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public final RewardListenerDispatcher get() {
        // The set is fetched on every call, not once at construction.
        return new RewardListenerDispatcher(listeners.get());
    }

    /**
     * Static counterpart of the constructor; it only stores the provider.
     */
    public static RewardListenerDispatcherFactory create(Provider2<Set<ValueExecutor<RewardListener>>> listeners) {
        return new RewardListenerDispatcherFactory(listeners);
    }
}
