package ads.client;

/**
 * Loads the result at an index, stores it in the owner and, where the owner asks for it, goes on
 * with the next index.
 */
public final class RetryRunnable2 implements Runnable {

  public final AdRequestTask owner;
  public final int index;
  public final boolean newThread;

  public RetryRunnable2(AdRequestTask owner, int index, boolean newThread) {
    this.owner = owner;
    this.index = index;
    this.newThread = newThread;
  }

  @Override
  public final void run() {
    AdResult result = owner.loadResult(index, newThread);
    AdRequestTask.storeResult(owner, result);
    // Goes on with the next index only when shouldRetry allows it, after this result is stored.
    if (AdRequestTask.shouldRetry(index, result)) {
      owner.retry(index + 1, newThread);
    }
  }
}
