/*
 * Supplies a new AppEventHub on every get. Each hub is built over the current set of app event
 * listeners, and each listener in that set is paired with the executor it runs on.
 */
package ads.client;

import java.util.Set;

/**
 * Builds the app event hub over the request's app event listener set.
 */
public final class AppEventHubFactory implements Factory<AppEventHub> {
    public final Provider2<Set<ValueExecutor<AppEventListener>>> listenersProvider;

    public AppEventHubFactory(Provider2<Set<ValueExecutor<AppEventListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    /**
     * Static counterpart of the constructor. It keeps the provider and fetches nothing until get
     * is called.
     */
    public static AppEventHubFactory create(Provider2<Set<ValueExecutor<AppEventListener>>> listenersProvider) {
        return new AppEventHubFactory(listenersProvider);
    }

    @Override
    public final AppEventHub get() {
        // The set is fetched at each call, so a hub sees the listener set as the provider holds it
        // at that moment.
        return new AppEventHub(listenersProvider.get());
    }
}
