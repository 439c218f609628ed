/*
 * Makes AbstractExecutorService build every submitted task as a CallableTask, so submit can return
 * it as a listenable future while subclasses supply execute() and the rest of the service. A
 * Runnable is wrapped as a Callable that returns the given value, and the task completes itself
 * when an executor thread runs it.
 */
package ads.client;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

/** Runs submitted work through execute() as tasks that are also ListenableFutures. */
public abstract class ExecutorServiceBase extends AbstractExecutorService implements CacheAdapter {
  /**
   * AbstractExecutorService.submit calls newTaskFor and passes the task it returns to execute(),
   * so every future submit returns comes from here.
   */
  @Override
  protected final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
    return new CallableTask<>(callable);
  }

  @Override
  protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
    return new CallableTask<>(Executors.callable(runnable, value));
  }

  @Override
  public final <T> ResultFuture<T> submit(Callable<T> task) {
    // The cast assumes the CallableTask made by newTaskFor is a ResultFuture.
    return (ResultFuture<T>) super.submit(task);
  }

  @Override
  public final ListenableFuture<?> submit(Runnable task) {
    return (ListenableFuture<?>) super.submit(task);
  }

  /** A callable's outcome as a future; cancelled before it runs, it never calls. */
  static final class CallableTask<T> extends CompletionSource<T> implements RunnableFuture<T> {
    private final Callable<T> callable;

    CallableTask(Callable<T> callable) {
      this.callable = callable;
    }

    @Override
    public final void run() {
      // A task that is already complete, for example cancelled before it ran, skips the call
      // entirely.
      if (isDone()) {
        return;
      }
      // Any Throwable, Errors included, completes the future with that failure instead of escaping
      // to the thread that ran the task.
      try {
        set(callable.call());
      } catch (Throwable failure) {
        setException(failure);
      }
    }
  }
}
