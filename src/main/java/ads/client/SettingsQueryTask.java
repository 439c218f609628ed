/*
 * Timed reflective check that calls a static method with the registry's Context and records its
 * Boolean answer on the callback.
 */
package ads.client;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class SettingsQueryTask extends TimedTask {

  public SettingsQueryTask(
      AdRequestTask registry,
      String methodName,
      String methodSignature,
      SignalReport.Callback callback,
      int metricId,
      int metricType) {
    super(registry, methodName, methodSignature, callback, metricId, 49);
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // Failure is recorded first, so it stays the result when the setting is missing or the invoked
    // method throws.
    callback.setResult(CheckResult.ENUM_FAILURE);
    try {
      boolean isEnabled = (Boolean) this.method.invoke(null, registry.getContext());
      callback.setResult(isEnabled ? CheckResult.ENUM_TRUE : CheckResult.ENUM_FALSE);
    } catch (InvocationTargetException e) {
        if (e.getTargetException() instanceof Settings.SettingNotFoundException) {
          return;
        }
      throw e;
    }
  }
}
