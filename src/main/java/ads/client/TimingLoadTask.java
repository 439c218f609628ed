/*
 * Fills a signal callback with a start and an end timing read by reflection. The reflected static
 * method is called with the registry's context and must return a two-element list. That list is
 * cached on the task, so later runs reuse it.
 */
package ads.client;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/** Reads a start and an end timing through a reflected method. */
public final class TimingLoadTask extends TimedTask {
  public List<Long> cachedTimings = null;

  public TimingLoadTask(
      AdRequestTask registry,
      String packageName,
      String className,
      SignalReport.Callback resultHandle,
      int signalIndex,
      int timingIndex) {
    super(registry, packageName, className, resultHandle, signalIndex, 31);
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    SignalReport.Callback resHandle = callback;
    // Both timings are reset to -1 first, so they stay -1 whenever the reflected call gives no
    // two-element list.
    resHandle.setStartTiming(-1);
    resHandle.setEndTiming(-1);
    // The reflected call runs only while nothing is cached; a null result leaves the cache empty,
    // so the next execute calls it again.
    if (cachedTimings == null) {
      cachedTimings = (List<Long>) method.invoke(null, registry.getContext());
    }
    if (cachedTimings != null && cachedTimings.size() == 2) {
      // Both timings are set under the callback's lock, so another thread locking it sees the
      // start and end as a pair.
      synchronized (callback) {
        callback.setStartTiming(cachedTimings.get(0));
        callback.setEndTiming(cachedTimings.get(1));
      }
    }
  }
}
