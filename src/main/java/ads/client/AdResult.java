/*
 * The immutable outcome of one load attempt, which shouldRetry reads to decide whether the path
 * goes on.
 */
package ads.client;

/**
 * What AdRequestTask.loadResult got for one index of its encrypted loading path: the loaded value,
 * or null where nothing loaded, and whether the next index is worth trying.
 */
public final class AdResult {
  public final int index;
  /**
   * Null means nothing loaded at this index.
   */
  public final Object value;
  public final boolean retryable;

  public AdResult(int index, Object value, boolean retryable) {
    this.index = index;
    this.value = value;
    this.retryable = retryable;
  }
}
