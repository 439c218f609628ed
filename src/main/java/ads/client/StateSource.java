package ads.client;

/**
 * Loads state asynchronously. The future yields the specific AdState subtype S.
 */
public interface StateSource<S extends AdState> {
    ListenableFuture<S> loadState();
}
