package ads.client;

public final class NetworkStatusListenerFactory implements Factory {
    public final InstanceProvider<NetworkStatus> networkStatusProvider;

    @Override
    public final Object get() {
        NetworkStatus networkStatus = (NetworkStatus) this.networkStatusProvider.get();
        Daemon daemon = new Daemon<>(networkStatus, Singletons.backgroundExecutor);
        ProvisionChecks.checkNotNull(daemon, "Cannot return null from a non-@Nullable @Provides method");
        return daemon;
    }

    public static NetworkStatusListenerFactory create(ListenerModule optionalModule, InstanceProvider<NetworkStatus> provider2) {
        return new NetworkStatusListenerFactory(optionalModule, provider2);
    }

    public NetworkStatusListenerFactory(ListenerModule optionalModule, InstanceProvider<NetworkStatus> provider) {
        this.networkStatusProvider = provider;
    }
}
