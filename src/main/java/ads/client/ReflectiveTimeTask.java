package ads.client;

import java.lang.reflect.InvocationTargetException;

/** Wraps a single time collection whose result can be obtained by invoking a reflective method. */
public final class ReflectiveTimeTask extends TimedTask {
  public final ElapsedTimeSource clock;
  public long timestamp;

  /**
   * @param clock The clock to use as time source, or null.
   */
  public ReflectiveTimeTask(
      AdRequestTask invocationResult,
      String signalId,
      String timingsClass,
      SignalReport.Callback callback,
      int methodId,
      int retryCount,
      ElapsedTimeSource clock) {
    // retryCount is not passed on. The superclass always receives 53.
    super(
        invocationResult,
        signalId,
        timingsClass,
        callback,
        methodId,
        53);
    this.clock = clock;

    // The timestamp is taken once, at construction. With a null clock it stays 0, and execute does
    // nothing.
    if (clock != null) {
      timestamp = clock.currentTime();
    }
  }

  @Override
  public void execute() throws IllegalAccessException, InvocationTargetException {
    if (clock != null) {
      // The method is invoked with a null receiver, so it must be static. A result that is not a
      // Long throws ClassCastException.
      callback.setTimingValue((Long) method.invoke(null, timestamp));
    }
  }
}
