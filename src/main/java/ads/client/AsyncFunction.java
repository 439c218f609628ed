/*
 * One asynchronous step: the output arrives through the returned future, not as a plain return
 * value.
 */
package ads.client;

/**
 * Turns an input into a future of the output; the step of a future chain that
 * Futures.transformAsync and Futures.catching run.
 */
public interface AsyncFunction<I, O> {
  ListenableFuture<O> apply(I input) throws Exception;
}
