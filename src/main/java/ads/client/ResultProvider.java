/*
 * A future-returning result source. Its getStateStore() default forwards to get(), so implementers
 * need only get().
 */
package ads.client;

/** Gives its result as a future: a signal source (StateSource) under the name its implementer has. */
public interface ResultProvider<T> extends StateSource<T> {
    ListenableFuture<T> get();

    @Override
    default ListenableFuture<T> getStateStore() {
        return get();
    }
}
