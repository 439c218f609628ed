/*
 * Extends Future with addListener, which registers a task together with the executor it runs on.
 */
package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<A> extends Future<A> {
    void addListener(Runnable task, Executor executor);
}
