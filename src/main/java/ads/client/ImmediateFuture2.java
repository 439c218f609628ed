/*
 * Future that is already complete when constructed and holds a fixed value, so get never blocks
 * and cancel always reports failure. Listeners are passed to an ExecutionList that the constructor
 * executes right away.
 */
package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

@RuntimeMarker
public final class ImmediateFuture2<T> implements ListenableFuture<T> {
    public final ExecutionList executionList;
    public final T value;

    public ImmediateFuture2(T value) {
        this.value = value;
        executionList = new ExecutionList();
        // The list is executed before any listener can be added, because the value is already
        // available.
        this.executionList.execute();
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        executionList.add(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final T get() {
        return value;
    }

    @Override
    public final T get(long timeout, TimeUnit unit) {
        // The timeout is ignored because the value is already present.
        return value;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }
}
