package ads.client;

/** Maps an input of one type to a result of another type. */
public interface Mapper2<D, R> {
  /**
   * Returns the result for one input; null handling is left to implementations.
   */
  R apply(D input);
}
