package ads.client;

/** Reads its source's value for the app's package on the executor, as a {@link ClientSignalState}. */
public final class PingSignal implements StateSource<ClientSignalState> {
  public final PingSource source;
  public final CacheAdapter executor;
  public final String packageName;

  public PingSignal(PingSource source, CacheAdapter executor, String packageName) {
    this.source = source;
    this.executor = executor;
    this.packageName = packageName;
  }

  @Override
  public final ListenableFuture<ClientSignalState> getStateStore() {
    return executor.submit(() -> new ClientSignalState(source.read(packageName)));
  }
}
