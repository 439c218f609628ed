package ads.client;

/** Gives its result as a future. */
public interface ResultProvider<T> {
    ListenableFuture<T> get();
}
