/*
 * Shared, mutable default timeouts in milliseconds: 60 s and 10 s.
 */
package ads.client;

public final class Timeouts {
  public static int defaultTimeoutMs = 60000;
  public static int shortTimeoutMs = 10000;
}
