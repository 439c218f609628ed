package ads.client;

/**
 * Every policy gets a 2500 to 5000 delay range and playerId 2.
 */
public final class RetryPolicyFactory {
  // The argument is not used; the policy values are fixed.
  public static LoadRetryPolicy createRetryPolicy(int maxRetries) {
    int minDelay = 2500;
    int maxDelay = 5000;
    int playerId = 2;
    return new FixedLoadRetryPolicy(playerId, minDelay, maxDelay);
  }
}
