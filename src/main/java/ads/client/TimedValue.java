/*
 * Immutable pair of a count and a timestamp, with static accessors for each field.
 */
package ads.client;

public final class TimedValue {

  public final int count;
  public final long timestamp;

  public TimedValue(int count, long timestamp) {
    this.count = count;
    this.timestamp = timestamp;
  }

  public static long getTimestamp(TimedValue timedValue) {
    return timedValue.timestamp;
  }

  public static int getCount(TimedValue timedValue) {
    return timedValue.count;
  }

  /**
   * The Marker argument is ignored; it only gives this constructor a distinct signature.
   */
  public TimedValue(int count, long timestamp, Marker marker) {
    this(count, timestamp);
  }
}
