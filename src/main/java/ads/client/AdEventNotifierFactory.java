/*
 * Asks for the listener set only when get() runs and wraps it in a new AdEventNotifier, so each
 * notifier gets whatever set the provider returns at that moment.
 */
package ads.client;

import java.util.Set;

/** Builds the ad's event notifier over the component's ad event listeners, each with its executor. */
public final class AdEventNotifierFactory implements Factory {
    public final Provider2<Set<ValueExecutor<AdEventListener6>>> listenersProvider;

    public AdEventNotifierFactory(Provider2<Set<ValueExecutor<AdEventListener6>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static AdEventNotifierFactory create(Provider2<Set<ValueExecutor<AdEventListener6>>> listenersProvider) {
        return new AdEventNotifierFactory(listenersProvider);
    }

    @Override
    public final Object get() {
        return new AdEventNotifier(listenersProvider.get());
    }
}
