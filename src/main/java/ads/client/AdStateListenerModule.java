package ads.client;

/**
 * The banner request component's module that makes the request's state tracker a listener of its ad's events.
 */
public final class AdStateListenerModule {
    /** The state tracker hears each event on the main thread. */
    public final <T> ValueExecutor<T> provideStateListener(T tracker) {
        return ValueExecutor.of(tracker, Singletons.directExecutor);
    }
}
