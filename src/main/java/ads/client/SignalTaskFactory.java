/*
 * Builds the list of signal-collection tasks for an ad request on top of the base factory. create
 * runs the static prepare step before constructing the factory, so that setup is done before any
 * tasks are built. When the request is present and signalsEnabled is set, one AdvertisingIdTask
 * follows the base tasks; otherwise only the base tasks are returned.
 */
package ads.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The task factory for generating signals.
 */
public final class SignalTaskFactory extends AdTaskFactoryBase {

  public SignalTaskFactory(Context appContext, String key, boolean doLogging) {
    super(appContext, key, doLogging);
  }

  /** Creates this task factory instance. */
  public static SignalTaskFactory create(
      String adUnitId,
      Context context,
      boolean logEnabled) {
    // Runs before the constructor, so whatever it sets up is in place once the factory exists.
    prepare(context, logEnabled);
    SignalTaskFactory taskFactory = new SignalTaskFactory(context, adUnitId, logEnabled);
    return taskFactory;
  }

  @Override
  public final List<Callable<Void>> buildTasks(
      AdRequestTask requestTask,
      Context context,
      SignalReport.Callback logCallbacks,
      TaskScheduler taskScheduler) {
    // signalsEnabled comes from the base class. A null request skips the extra task even when it
    // is true.
    if (requestTask.getRequest() != null && signalsEnabled) {
      // The attempt number is passed to the added task so that it is tagged with the same attempt
      // as the request.
      final int taskNumber = requestTask.getAttempt();
      List<Callable<Void>> outputTasks = new ArrayList<>();
      // Base tasks come first, so the advertising ID task is always the last entry.
      outputTasks.addAll(
          super.buildTasks(requestTask, context, logCallbacks, taskScheduler));
      outputTasks.add(
          new AdvertisingIdTask(
              requestTask,
              "3pegtvj7nkb7e3rwh5b+3dnQATJj6aqtaosJ3DkOYPzNGN2w+CoarbJEsY1UQgeA",
              "/kRTFQbKQx44ublaFMNQ8yNL6QxOrgEofiWDpZSH6zA=",
              logCallbacks,
              taskNumber,
              24));
      return outputTasks;
    } else {
      return super.buildTasks(requestTask, context, logCallbacks, taskScheduler);
    }
  }
}
