package ads.client;

/** Binds the request to the ad service through the app's service connector and clock. */
public final class ServiceProviderFactory implements Factory<ServiceBinding> {
    public final Provider2 connectorProvider;
    public final Provider2 clockProvider;

    public ServiceProviderFactory(Provider2 connectorProvider, Provider2 clockProvider) {
        this.connectorProvider = connectorProvider;
        this.clockProvider = clockProvider;
    }

    public static ServiceProviderFactory create(Provider2 connectorProvider, Provider2 clockProvider) {
        return new ServiceProviderFactory(connectorProvider, clockProvider);
    }

    @Override
    public final ServiceBinding get() {
        return new ServiceBinding(connectorProvider.get(), clockProvider.get());
    }
}
