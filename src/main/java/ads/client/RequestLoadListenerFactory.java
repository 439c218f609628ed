/*
 * Registers the request's environment as its load listener, bound to the direct executor.
 */
package ads.client;

/**
 * The request's own load listener: its environment, told on the caller's (main) thread.
 */
public final class RequestLoadListenerFactory implements Factory<ValueExecutor<AdLoadListener>> {
    public final PlaceholderMarker module;
    public final Provider2<RequestEnvironment> environment;

    public RequestLoadListenerFactory(PlaceholderMarker module, Provider2<RequestEnvironment> environment) {
        this.module = module;
        this.environment = environment;
    }

    @Override
    public final ValueExecutor<AdLoadListener> get() {
        // The direct executor runs onAdLoaded on the thread that fires it, so the flag is set at
        // once; its volatile field makes the change visible to other threads.
        return ValueExecutor.of(environment.get(), Singletons.directExecutor);
    }

    public static RequestLoadListenerFactory create(PlaceholderMarker module, Provider2<RequestEnvironment> environment) {
        return new RequestLoadListenerFactory(module, environment);
    }
}
