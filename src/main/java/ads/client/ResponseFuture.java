/*
 * A FutureTask that is completed only by onResponse, with listeners that run on their own
 * executors. addListener and done share one lock on the listener list. A listener added before
 * completion runs once from done(). A listener added after completion runs at once.
 */
package ads.client;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** A future that the response delivered to it completes. */
public final class ResponseFuture<T> extends FutureTask<T> implements ResultFuture<T>, Listener<T> {
  /** Listeners waiting for completion; guarded by itself. */
  public final List<Runnable> listeners = new ArrayList<>();

  /** HttpClient passes null; the argument is not kept. */
  public ResponseFuture(@Nullable Object unused) {
    // The task itself never runs; only onResponse completes the future.
    super(() -> null);
  }

  @Override
  public final void onResponse(T response) {
    set(response);
  }

  @Override
  public final void addListener(Runnable task, Executor executor) {
    // Each listener is run by handing task to its executor, not on the thread that completes the
    // future.
    Runnable listener = () -> executor.execute(task);
    synchronized (listeners) {
      // Checked under the lock that done() also takes, so a listener is either queued for done()
      // or run here, never both.
      if (!isDone()) {
        listeners.add(listener);
        return;
      }
    }
    // Runs outside the lock, so a slow executor does not hold up other callers.
    listener.run();
  }

  @Override
  protected final void done() {
    List<Runnable> waiting;
    synchronized (listeners) {
      // Copied and cleared under the lock, then run outside it, so a listener that calls
      // addListener cannot deadlock.
      waiting = new ArrayList<>(listeners);
      listeners.clear();
    }
    for (Runnable listener : waiting) {
      listener.run();
    }
  }
}
