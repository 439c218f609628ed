package ads.client;

/** A ListenableFuture that the request and pipeline code hands out for a result to come. */
public interface ResultFuture<V> extends ListenableFuture<V> {}
