package ads.client;

public final class NetworkStatusListenerFactory implements Factory {
    public final Provider2<NetworkStatus> networkStatusProvider;

    @Override
    public final Object get() {
        NetworkStatus networkStatus = (NetworkStatus) this.networkStatusProvider.get();
        Daemon daemon = new Daemon<>(networkStatus, Singletons.backgroundExecutor);
        Preconditions.checkNotNull(daemon, "Cannot return null from a non-@Nullable @Provides method");
        return daemon;
    }

    public static NetworkStatusListenerFactory create(ListenerModule optionalModule, Provider2<NetworkStatus> provider2) {
        return new NetworkStatusListenerFactory(optionalModule, provider2);
    }

    public NetworkStatusListenerFactory(ListenerModule optionalModule, Provider2<NetworkStatus> provider) {
        this.networkStatusProvider = provider;
    }
}
