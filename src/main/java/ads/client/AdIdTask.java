/*
 * Calls a static method through reflection to get a string, turns it into a LongPair, and stores
 * the pair's two values in the shared callback.
 */
package ads.client;

import java.lang.reflect.InvocationTargetException;

public final class AdIdTask extends TimedTask {
  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // Holding the callback's lock across both setters means threads that lock it never see one
    // value updated without the other.
    synchronized (callback) {
      final String ad_id = (String) method.invoke(null);
      final LongPair result = new LongPair(ad_id);
      callback.setFirst(result.first);
      callback.setSecond(result.second);
    }
  }

  public AdIdTask(
          AdRequestTask defaultConstructor,
          String method,
          String param,
          SignalReport.Callback callback,
          int index,
          int loggingId) {
    super(defaultConstructor, method, param, callback, index, 51);
  }
}
