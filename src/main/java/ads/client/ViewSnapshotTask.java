/*
 * Timed task that, for a non-null view, calls a reflected method with the view, the display
 * metrics from the registry's context and a device flag, then splits the returned string into
 * values and stores them as a ViewSignal on the callback.
 */
package ads.client;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

/** Reads signals for a view through the reflected method and stores them on the callback. */
public final class ViewSnapshotTask extends TimedTask {

  public final View view;

  public ViewSnapshotTask(
      AdRequestTask registry,
      String namespace,
      String methodName,
      SignalReport.Callback callback,
      int metricsId,
      int methodId,
      View view) {
    super(registry, namespace, methodName, callback, metricsId, 57);
    this.view = view;
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // With a null view nothing runs and the callback is left unchanged.
    if (view != null) {
      Boolean obfuscate =
          AdLogger.getDeviceInfo()
              .getFlag(FeatureFlags.booleanFlag);
      DisplayMetrics displayMetrics = registry.getContext().getResources().getDisplayMetrics();
      // The null target works only for a static method, and a result that is not a String fails
      // the cast below.
      Object result = method.invoke(null, view, displayMetrics, obfuscate);
      ViewSignalValues adapter = new ViewSignalValues((String) result);
      SignalReport.ViewSignal.Builder builder =
          SignalReport.ViewSignal.newBuilder();
      builder.setPrimary(adapter.primary);
      builder.setSecondary(adapter.secondary);
      builder.setTertiary(adapter.tertiary);
      // The extra value is only set when the flag is on.
      if (obfuscate) {
        builder.setExtra(adapter.extra);
      }
      callback.setViewSignal((SignalReport.ViewSignal) (GeneratedMessage) builder.build());
    }
  }
}
