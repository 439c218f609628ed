/*
 * Collects click and view signals into SignalReport.Callback objects. fetchSignals fills in the
 * registered view's size, and createViewSignals fills in the touch counts and stack depth from
 * TouchTracker plus the view's size and the top activity. Both then run the signal tasks, which
 * prepare must make possible by creating the shared host first; without a host, runTasks does
 * nothing. The tasks come from buildTasks, which subclasses override, and run through a
 * per-collector TaskScheduler on one shared daemon pool with a two-second limit.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The signal collector behind SignalProxy (SignalTaskFactory is its factory): the touches that
 * TouchTracker records and the values of the signal tasks go into the report of a click or a view.
 * The tasks run on the shared signal host ({@link TouchTracker#signalService}, made by
 * {@link #prepare}); the base collector adds none of its own, as the names they would look up are
 * hidden.
 */
public abstract class AdTaskFactoryBase extends TouchTracker {
  /** How long a collection waits for its tasks. */
  public static final long TASK_TIMEOUT_MS = 2000L;
  /** The tasks' threads, apart from the host's executor, on which their method lookups wait. */
  public static final ExecutorService TASK_THREADS = Executors.newCachedThreadPool(task -> {
    // Daemon threads do not keep the process alive while a task is stuck waiting.
    Thread thread = new Thread(task, "ad-signal-task");
    thread.setDaemon(true);
    return thread;
  });

  public final Context appContext;
  public final String key;
  /** Whether the signals of a request may carry the advertising id. */
  public final boolean signalsEnabled;
  /**
   * Built per collector, but over the one shared pool and the one timeout.
   */
  public final TaskScheduler scheduler;
  /**
   * Held weakly, so the collector does not keep a removed view alive. It starts empty, so no size
   * is reported until registerView is called.
   */
  public WeakReference<View> registeredView = new WeakReference<>(null);

  public AdTaskFactoryBase(Context appContext, String key, boolean signalsEnabled) {
    super(appContext);
    this.appContext = appContext;
    this.key = key;
    this.signalsEnabled = signalsEnabled;
    this.scheduler = new TaskScheduler(TASK_THREADS, TASK_TIMEOUT_MS);
  }

  /** Makes the shared signal host; one that may send the advertising id asks the host's client for it. */
  public static synchronized void prepare(Context context, boolean signalsEnabled) {
    // The host is created on the first call and reused afterwards; synchronized so that two
    // callers cannot both create one.
    if (signalService == null) {
      signalService = new AdRequestTask(context);
    }
    // The ad id client is requested on every call with signalsEnabled true, even when the host
    // already existed.
    if (signalsEnabled) {
      signalService.requestAdIdClient();
    }
  }

  public List<Callable<Void>> buildTasks(
      AdRequestTask requestTask,
      Context context,
      SignalReport.Callback logCallbacks,
      TaskScheduler taskScheduler) {
    // A fresh empty list, so the base collector runs no tasks; subclasses return their own.
    return new ArrayList<>();
  }

  @Override
  public final void registerView(View view) {
    registeredView = new WeakReference<>(view);
  }

  @Override
  public final SignalReport.Callback fetchSignals(Context context, SignalsConfig config) {
    SignalReport.Callback report = new SignalReport.Callback();
    // The view may already have been collected; then width and height stay unset.
    View view = registeredView.get();
    if (view != null) {
      report.setWidth(view.getWidth());
      report.setHeight(view.getHeight());
    }
    runTasks(context, report);
    return report;
  }

  @Override
  public final SignalReport.Callback createViewSignals(Context context, View view, Activity activity) {
    SignalReport.Callback report = new SignalReport.Callback();
    // The touch fields are written under the report's own lock before runTasks hands the report to
    // the tasks.
    synchronized (report) {
      // The distance and the down point are rounded to whole numbers; for example, 12.5 becomes 13
      // and 12.4 becomes 12.
      report.setTouches(downCount, moveCount, upCount, cancelCount, Math.round(totalDistance),
          Math.round(downX), Math.round(downY));
      report.setStackDepth(stackDepth);
      if (view != null) {
        report.setWidth(view.getWidth());
        report.setHeight(view.getHeight());
      }
      if (activity != null) {
        report.setTopActivityName(activity.getClass().getName());
      }
    }
    runTasks(context, report);
    return report;
  }

  public final void runTasks(Context context, SignalReport.Callback report) {
    // The host is read once into a local, so the null check and the use see the same object.
    AdRequestTask host = signalService;
    if (host == null) {
      return;
    }
    // The attempt count goes up before the tasks are built, so tasks made for this run are handed
    // a host that already carries the new count.
    host.attempt++;
    scheduler.runAll(buildTasks(host, context, report, scheduler));
  }

  /** The depth of the stack the touch came up through. */
  @Override
  public final long getStackHash(StackTraceElement[] stackTrace) throws SignalException {
    // A null trace is an error, not a depth of zero.
    if (stackTrace == null) {
      throw new SignalException("no stack");
    }
    return stackTrace.length;
  }

  /** The counts of a move's samples are read by a hidden method; without it there are none. */
  @Override
  public final BucketCounts extractTouchInfo(MotionEvent event) throws SignalException {
    return null;
  }
}
