/*
 * Base for tasks that look up a method by name and signature through the registry, run it in a
 * subclass's execute(), and report the elapsed time. call() delegates to runTimed(), so a task can
 * be handed to an executor.
 */
package ads.client;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class TimedTask implements Callable<Void> {

  public final AdRequestTask registry;
  /**
   * Set by each runTimed() before execute() runs, which subclasses rely on to invoke it. It stays
   * null until the first lookup.
   */
  public Method method;
  public final int metricId;
  public final int metricType;
  public final String methodName;
  public final String methodSignature;
  public final SignalReport.Callback callback;

  public TimedTask(
      AdRequestTask registry,
      String methodName,
      String methodSignature,
      SignalReport.Callback callback,
      int metricId,
      int metricType) {
    getClass().getSimpleName();
    this.registry = registry;
    this.methodName = methodName;
    this.methodSignature = methodSignature;
    this.callback = callback;
    this.metricId = metricId;
    this.metricType = metricType;
  }

  public abstract void execute() throws IllegalAccessException, InvocationTargetException;

  public Void runTimed() {
    try {
      // Timing starts before the lookup, so the reported time covers the lookup plus execute().
      // For example, 2,500,000 ns is reported as 2500 µs.
      long startNanos = System.nanoTime();
      Method findMethod = registry.findMethod(methodName, methodSignature);
      method = findMethod;
      if (findMethod == null) {
        return null;
      }
      execute();
      ErrorReporter2 errorReporter = registry.getErrorReporter();
      // A metric id of Integer.MIN_VALUE disables reporting; elapsed time is sent in microseconds.
      if (errorReporter != null && this.metricId != Integer.MIN_VALUE) {
        errorReporter.report(this.metricType, this.metricId, (System.nanoTime() - startNanos) / 1000L);
      }
    } catch (IllegalAccessException | InvocationTargetException ignored) {
    }
    return null;
  }

  @Override
  public Void call() {
    return runTimed();
  }
}
