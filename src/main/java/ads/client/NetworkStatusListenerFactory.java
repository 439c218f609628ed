/*
 * Factory that, on each get, wraps the provider's current NetworkState in a ValueExecutor tied to
 * the shared background executor.
 */
package ads.client;

public final class NetworkStatusListenerFactory implements Factory {
    public final Provider2<NetworkState> networkStatusProvider;

    @Override
    public final Object get() {
        NetworkState networkStatus = this.networkStatusProvider.get();
        ValueExecutor daemon = new ValueExecutor<>(networkStatus, Singletons.backgroundExecutor);
        // A new expression cannot yield null, so this check always passes.
        Preconditions.checkNotNull(daemon, "Cannot return null from a non-@Nullable @Provides method");
        return daemon;
    }

    public static NetworkStatusListenerFactory create(NetworkStateModule optionalModule, Provider2<NetworkState> provider2) {
        return new NetworkStatusListenerFactory(optionalModule, provider2);
    }

    /**
     * The NetworkStateModule argument is accepted but never stored or used.
     */
    public NetworkStatusListenerFactory(NetworkStateModule optionalModule, Provider2<NetworkState> provider) {
        this.networkStatusProvider = provider;
    }
}
