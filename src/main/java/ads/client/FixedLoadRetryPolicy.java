/*
 * Holds three ints set in the constructor and never changed; nothing here checks that minDelay is
 * at most maxDelay.
 */
package ads.client;

/** A retry policy with a fixed player id and delay range. */
public final class FixedLoadRetryPolicy implements LoadRetryPolicy {
  public final int playerId;
  public final int minDelay;
  public final int maxDelay;

  public FixedLoadRetryPolicy(int playerId, int minDelay, int maxDelay) {
    this.playerId = playerId;
    this.minDelay = minDelay;
    this.maxDelay = maxDelay;
  }
}
