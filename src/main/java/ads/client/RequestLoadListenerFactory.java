package ads.client;

/**
 * The request's own load listener, from its listener module.
 */
public final class RequestLoadListenerFactory implements Factory<ValueExecutor<AdLoadListener>> {
    public final RequestListenerModule module;
    public final Provider2<RequestEnvironment> environment;

    public RequestLoadListenerFactory(RequestListenerModule module, Provider2<RequestEnvironment> environment) {
        this.module = module;
        this.environment = environment;
    }

    @Override
    public final ValueExecutor<AdLoadListener> get() {
        return module.provideLoadListener(environment.get());
    }

    public static RequestLoadListenerFactory create(RequestListenerModule module, Provider2<RequestEnvironment> environment) {
        return new RequestLoadListenerFactory(module, environment);
    }
}
