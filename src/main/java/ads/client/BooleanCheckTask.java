/*
 * Calls a reflected static method with the registry's context and records its boolean result on
 * the callback as ENUM_TRUE or ENUM_FALSE.
 */
package ads.client;

import java.lang.reflect.InvocationTargetException;

/** Invokes a static method that returns a boolean and records the outcome on the callback. */
public final class BooleanCheckTask extends TimedTask {
  public BooleanCheckTask(AdRequestTask adRequestTask, String libPath, String clazzName, SignalReport.Callback callback, int requestId, int debugTimeout) {
    super(adRequestTask, libPath, clazzName, callback, requestId, 48);
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // Setting ENUM_FAILURE first means it stays recorded if the call throws or returns null, which
    // fails on unboxing.
    callback.setResult(CheckResult.ENUM_FAILURE);

    boolean result = (Boolean) method.invoke(null, registry.getContext());

    synchronized (callback) {
      if (result) {
        callback.setResult(CheckResult.ENUM_TRUE);
      } else {
        callback.setResult(CheckResult.ENUM_FALSE);
      }
    }
  }
}
