/*
 * Injection factory that, on each get, pairs the ConnectionStatus from the provider with the
 * shared background executor in a ValueExecutor.
 */
package ads.client;

public final class ConnectionStatusExecutorFactory implements Factory {
  public final Provider2<ConnectionStatus> monitorProvider;

  public ConnectionStatusExecutorFactory(Marker2 marker, Provider2<ConnectionStatus> provider) {
    this.monitorProvider = provider;
  }

  public static ConnectionStatusExecutorFactory create(Marker2 marker, Provider2<ConnectionStatus> provider) {
    return new ConnectionStatusExecutorFactory(marker, provider);
  }

  @Override
  public final Object get() {
    // Each call builds a new ValueExecutor, so callers do not share an instance through this
    // factory.
    ValueExecutor<ConnectionStatus> backend =
        new ValueExecutor<>(monitorProvider.get(), Singletons.backgroundExecutor);
    Preconditions.checkNotNull(backend, "Cannot return null from a non-@Nullable @Provides method");
    return backend;
  }
}
