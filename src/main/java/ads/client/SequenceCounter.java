/*
 * Hands out increasing decimal strings starting at "1". last returns the most recent one, or "0"
 * before the first call to next.
 */
package ads.client;

import java.math.BigInteger;

import javax.annotation.concurrent.GuardedBy;

/** Keeps a count with thread-safe access. */
@RuntimeMarker
public final class SequenceCounter {
  @GuardedBy("this")
  public BigInteger current = BigInteger.ONE;

  @GuardedBy("this")
  public String last = "0";

  public final synchronized String next() {
    String retVal;
    retVal = current.toString();
    // Using BigInteger means the count never overflows.
    current = current.add(BigInteger.ONE);
    last = retVal;
    return retVal;
  }

  public final synchronized String last() {
    return last;
  }
}
