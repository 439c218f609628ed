package ads.client;

/** How a load is retried; RetryPolicyFactory hands out a FixedLoadRetryPolicy. */
public interface LoadRetryPolicy {}
