package ads.client;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * Each chaining method returns a new Task and leaves this one unchanged. Builder, input, future
 * and futures are shared between the copies, and only tag or resultFuture differ.
 */
public final class Task<O> {
  public final AbstractQueryBuilder builder;
  public final Object input;

  @Nullable public final String tag;

  public final ListenableFuture<?> future;
  public final List<ListenableFuture<?>> futures;
  public final ListenableFuture<O> resultFuture;

  public Task(
      AbstractQueryBuilder builder,
      Object input,
      @Nullable String tag,
      ListenableFuture<?> cq,
      List<ListenableFuture<?>> result,
      ListenableFuture<O> future) {
    this.builder = builder;
    this.input = input;
    this.tag = tag;
    this.future = cq;
    this.futures = result;
    this.resultFuture = future;
  }

  public final Task<O> withTag(final String tag) {
    return new Task<O>(this.builder, input, tag, this.future, this.futures, this.resultFuture);
  }

  /**
   * The timeout is scheduled on the builder's executor and applies only to resultFuture, not to
   * future or futures.
   */
  public final Task<O> withTimeout(long timeout, TimeUnit unit) {
    return new Task<>(
        this.builder, input, tag, this.future, this.futures,
        Futures.withTimeout(
            this.resultFuture, timeout, unit, AbstractQueryBuilder.getExecutor(this.builder)));
  }

  public final <O2> Task<O2> transform(AsyncFunction<O, O2> asyncFunction) {
    return this.transformOn(asyncFunction, AbstractQueryBuilder.getFactory(this.builder));
  }

  public final <O2> Task<O2> transformOn(
      AsyncFunction<O, O2> asyncFunction, Executor executor) {
    return new Task<>(
        this.builder, this.input, tag, this.future, this.futures,
        Futures.transformAsync(this.resultFuture, asyncFunction, executor));
  }

  public final <T extends Throwable> Task<O> catching(
      Class<T> exceptionType, AsyncFunction<T, O> asyncFunction) {
    return new Task<>(
        this.builder, input, tag, this.future, this.futures,
        Futures.catching(
            this.resultFuture, exceptionType, asyncFunction, AbstractQueryBuilder.getFactory(this.builder)));
  }

  /**
   * Registers the public future with the builder's handler before any listener is attached. A null
   * tag falls back to the builder's DEFAULT_TAG for this input.
   */
  public final ResultWrapper<Object, O> build() {
    ResultWrapper<Object, O> publicFuture = new ResultWrapper<>(
        this.input,
        this.tag == null ? this.builder.describe(this.input) : this.tag,
        this.resultFuture);
    AbstractQueryBuilder.getHandler(this.builder).onStarted(publicFuture);
    // Listens on future rather than resultFuture, so DispatchTask3 runs when that task completes.
    future.addListener(
        new DispatchTask3(this, publicFuture), Singletons.backgroundExecutor);
    Futures.addCallback(
        publicFuture, new TaskResultCallback(this, publicFuture), Singletons.backgroundExecutor);
    return publicFuture;
  }

  public final <T extends Throwable> Task<O> catchingSimple(
      Class<T> type, ThrowingFunction<T, O> function) {
    return this.catching(type, new ErrorMapper(function));
  }

  /**
   * Unlike transform, this runs on the background executor rather than the builder's executor.
   */
  public final <O2> Task<O2> transformAsync(ListenableFuture<O2> future) {
    return this.transformOn(new ConstantSupplier(future), Singletons.backgroundExecutor);
  }

  /** Once this step is done, the chain's value is the given future's (RenderConfigWaterfall's failed start). */
  public final <O2> Task<O2> withFallback(ListenableFuture<O2> fallback) {
    return this.transformAsync(fallback);
  }

  /** A failure of the given type so far is recovered from by the function's future. */
  public final <T extends Throwable> Task<O> recoverWith(Class<T> type, AsyncFunction<T, O> recovery) {
    return this.catching(type, recovery);
  }

  public final <O2> Task<O2> transformSimple(ThrowingFunction<O, O2> function) {
    return this.transform(new ApplyingTransformer(function));
  }

  /**
   * Calls build(), which registers the future and attaches its listeners. Calling it twice
   * registers twice.
   */
  public final Task setResult(Object result) {
    ResultWrapper<Object, O> outputFuture = this.build();
    return this.builder.buildSingleCall(result, outputFuture);
  }
}
