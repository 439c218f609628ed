package ads.client;

/**
 * Supplies the state store as a future by submitting the shared StateLoader instance to the cache
 * adapter on each call.
 */
public final class StateSnapshotSource implements StateSource<StateSnapshot> {
  public final CacheAdapter factory;

  public StateSnapshotSource(
      CacheAdapter factory) {
    this.factory = factory;
  }

  @Override
  public final ResultFuture<StateSnapshot> getStateStore() {
    return factory.submit(
        StateLoader.INSTANCE);
  }
}
