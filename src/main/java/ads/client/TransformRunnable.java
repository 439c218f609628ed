/*
 * Runs after the input future finishes and copies its outcome into result, mapping a success value
 * through mapper.
 */
package ads.client;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Sets the result to the mapper's value of the input, or to the input's failure. */
public final class TransformRunnable<A, B> implements Runnable {
  public final CompletionSource<B> result;
  public final Mapper<? super A, ? extends B> mapper;
  public final Future<A> input;

  public TransformRunnable(CompletionSource<B> result, Mapper<? super A, ? extends B> mapper, Future<A> input) {
    this.result = result;
    this.mapper = mapper;
    this.input = input;
  }

  @Override
  public final void run() {
    // If result was already cancelled, the input is not read and the mapper is never called.
    if (result.isCancelled()) {
      return;
    }
    try {
      // input.get blocks unless input is already done.
      result.set(mapper.apply(input.get()));
    } catch (CancellationException e) {
      // A cancelled input cancels the result as well.
      result.cancel(true);
    } catch (ExecutionException e) {
      // Unwraps the ExecutionException so result fails with the input's own cause.
      result.setException(e.getCause());
    } catch (InterruptedException e) {
      // Restores the interrupt flag, which was cleared when get threw.
      Thread.currentThread().interrupt();
      result.setException(e);
    } catch (Throwable e) {
      // Also covers exceptions thrown by the mapper.
      result.setException(e);
    }
  }
}
