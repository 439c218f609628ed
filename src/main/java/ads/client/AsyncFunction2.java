package ads.client;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Transforms a value, possibly asynchronously.
 *
 * @param <I> The type of the input to the function.
 * @param <O> The type of the output to the function.
 */
@RuntimeMarker
@ParametersAreNonnullByDefault
public interface AsyncFunction2<I, O> extends AsyncFunction<I, O> {
  /**
   * Returns an output future to chain from an input.
   *
   * @param input the former result to transform.
   * @return a future holding the result of the transformation.
   */
  ListenableFuture<O> apply(I input);

  /** apply, for an input that may be null. */
  default ListenableFuture<O> invokeNullable(@Nullable I input) {
    return apply(input);
  }
}
