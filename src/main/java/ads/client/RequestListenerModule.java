package ads.client;

/**
 * The banner request component's module for the listener of the request itself.
 */
public final class RequestListenerModule {
    /** The request's own load listener: its environment, told on the caller's (main) thread. */
    public final ValueExecutor<AdLoadListener> provideLoadListener(RequestEnvironment environment) {
        return ValueExecutor.of(environment, Singletons.directExecutor);
    }
}
