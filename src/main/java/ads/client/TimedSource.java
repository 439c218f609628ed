package ads.client;

/** Source that reports a timestamp and can be advanced to a position. */
public interface TimedSource {
  long getTimestamp();

  boolean advanceTo(long timestamp);
}
