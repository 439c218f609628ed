package ads.client;

/** The shared network state service that ServiceLocator holds. */
public final class NetworkState {}
