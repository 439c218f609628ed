/*
 * Timed check that reflectively calls a static method with the registry's context. It records a
 * true result as ENUM_TRUE and a false one as ENUM_FALSE, or ENUM_FAILURE if the invoked method
 * throws.
 */
package ads.client;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveCheckTask extends TimedTask {

  public ReflectiveCheckTask(
      AdRequestTask task,
      String method,
      String statusLine,
      SignalReport.Callback content,
      int code,
      int timeout) {
    super(task, method, statusLine, content, code, 73);
  }

  @Override
  public final void execute() throws IllegalAccessException {
    try {
      boolean result = (Boolean) this.method.invoke(null, this.registry.getContext());
      callback.setResult(result ? CheckResult.ENUM_TRUE : CheckResult.ENUM_FALSE);
    } catch (InvocationTargetException e) {
      callback.setResult(CheckResult.ENUM_FAILURE);
    }
  }
}
