/*
 * Source of a state value of type S, delivered as a ListenableFuture.
 */
package ads.client;

public interface StateSource<S> {
    ListenableFuture<S> getStateStore();
}
