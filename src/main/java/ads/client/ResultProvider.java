package ads.client;

/** Gives its result as a future; as a request's signal producer, that future is its state. */
public interface ResultProvider<T> extends StateSource<T> {
    ListenableFuture<T> get();

    @Override
    default ListenableFuture<T> getStateStore() {
        return get();
    }
}
