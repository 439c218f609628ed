/*
 * Abstract source of a ListenableFuture<Void> that subclasses supply through getTask.
 */
package ads.client;

@RuntimeMarker
public abstract class TaskSource {
    public abstract ListenableFuture<Void> getTask();
}
