package ads.client;

import java.lang.reflect.InvocationTargetException;

/** Reports -1, then the long returned by the reflected static method called with a context. */
public final class ReflectiveLongTask extends TimedTask {

  public ReflectiveLongTask(
      AdRequestTask method,
      String segment,
      String name,
      SignalReport.Callback reportTo,
      int param,
      int static_) {
    super(method, segment, name, reportTo, param, 12);
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // -1 is sent before the call, so if invoke throws, -1 stays the last value reported.
    callback.onValue(-1L);
    // Called as a static method with a null receiver; a non-Long result throws ClassCastException.
    callback.onValue((Long)method.invoke(null, registry.getContext()));
  }
}
