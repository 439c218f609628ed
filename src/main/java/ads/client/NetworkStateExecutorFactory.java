/*
 * Factory that, on each get() call, pairs the current NetworkState with the shared background
 * executor in a new ValueExecutor. The static create() does the same as calling the constructor.
 */
package ads.client;

public final class NetworkStateExecutorFactory
  implements Factory
{
  public final Provider2<NetworkState> networkStateProvider;
  
  public NetworkStateExecutorFactory(NetworkStateModule paramNetworkStateModule, Provider2<NetworkState> paramProvider2)
  {
    this.networkStateProvider = paramProvider2;
  }
  
  public static NetworkStateExecutorFactory create(NetworkStateModule paramNetworkStateModule, Provider2<NetworkState> paramProvider2)
  {
    return new NetworkStateExecutorFactory(paramNetworkStateModule, paramProvider2);
  }
  
  @Override
  public final Object get()
  {
    NetworkState localNetworkState = this.networkStateProvider.get();
    // The static Singletons.backgroundExecutor is read again at every call rather than captured
    // when the factory is built.
    ValueExecutor localValueExecutor = new ValueExecutor<>(localNetworkState, Singletons.backgroundExecutor);
    Preconditions.checkNotNull(localValueExecutor, "Cannot return null from a non-@Nullable @Provides method");
    return localValueExecutor;
  }
}
