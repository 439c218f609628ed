package ads.client;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/** Base for building chained asynchronous tasks for requests of type {@code E}. */
public abstract class AbstractQueryBuilder<E> {
  /**
   * Returns the string representation of the given data.
   *
   * @param input the input to describe
   * @return the string representation of the given data
   */
  public abstract String describe(E input);

  /** The executor on which scheduled work runs. */
  public final ScheduledExecutorService executor;

  /**
   * Passed on to the tasks built here; the builder itself only keeps it.
   */
  public final CacheAdapter factory;

  public final LoadCallbacks<E> handler;

  /** A shared future that completes with null. */
  public static final ListenableFuture<?> emptyFuture = Futures.immediateSuccessful(null);

  public AbstractQueryBuilder(
      CacheAdapter factory,
      ScheduledExecutorService executor,
      LoadCallbacks<E> handler) {
    this.factory = factory;
    this.executor = executor;
    this.handler = handler;
  }

  /**
   * These static accessors let other classes read the fields through a builder argument.
   */
  public static CacheAdapter getFactory(AbstractQueryBuilder builder) {
    return builder.factory;
  }

  /** Returns the shared future that completes with null. */
  public static ListenableFuture getEmptyFuture() {
    return emptyFuture;
  }

  public static LoadCallbacks getHandler(AbstractQueryBuilder builder) {
    return builder.handler;
  }

  public static ScheduledExecutorService getExecutor(AbstractQueryBuilder builder) {
    return builder.executor;
  }

  /**
   * Returns a new builder seeded with the given futures.
   *
   * @param request the request to perform
   * @param seeds futures whose values the chain can use
   * @return a new builder
   */
  public final TaskBuilder buildCall(E request, ListenableFuture<?>... seeds) {
    // Arrays.asList wraps the varargs array without copying, so later writes to that array show
    // through the list. With no seeds the list is empty.
    return new TaskBuilder(
        this,
        request,
        Arrays.asList(seeds),
        null);
  }

  /**
   * Returns a new task seeded with the single given future.
   *
   * @param request the request to send
   * @param future the only seed of the task
   * @return a new task
   */
  public final <I> Task<I> buildSingleCall(E request, ListenableFuture<I> future) {
    // The single future is both the only list element and two separate arguments to the task. The
    // singleton list is immutable, so the seed set cannot grow.
    List list = Collections.singletonList(future);
    return new Task<>(
        this,
        request,
        null,
        future,
        list,
        future);
  }

  /** Returns a plain factory for the given request. */
  public final TaskFactory buildPlain(E request) {
    // Takes no seed futures, unlike the other builders.
    return new TaskFactory(this, request, null);
  }
}
