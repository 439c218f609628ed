/*
 * Collects the initialization status of each adapter and passes them to listeners. start queues
 * the no-argument dispatch on the executor at most once, and that call marks the run complete and
 * notifies. Every public method takes this object's lock. notifyListeners, always called under
 * that lock, snapshots and clears the listener list so each listener is told exactly once, then
 * reports on the UI executor outside the lock.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The mediation adapter initializer behind AdManagerImpl: start begins the SDK's initialization,
 * each adapter's result is dispatched with its name, and the listeners that addListener collects
 * hear the statuses once dispatch() reports the initialization complete (at once if it already is).
 */
public final class CallbackDispatcher {
  public final Executor executor;
  public final Context context;
  public final Executor uiExecutor;
  public final ScheduledClient client;
  public final ScheduledExecutorService scheduledExecutor;
  /**
   * Ordered by insertion of adapter names; a repeated name replaces its status but keeps its first
   * position.
   */
  public final Map<String, FlagValueParcel> statuses = new LinkedHashMap<>();
  public final List<ListenerHolder> listeners = new ArrayList<>();
  public boolean started;
  public boolean complete;

  public CallbackDispatcher(Executor executor, Context context, Executor uiExecutor, ScheduledClient client, ScheduledExecutorService scheduledExecutor) {
    this.executor = executor;
    this.context = context;
    this.uiExecutor = uiExecutor;
    this.client = client;
    this.scheduledExecutor = scheduledExecutor;
  }

  /** Runs once; with no adapter to wait for, the initialization is complete. */
  public final synchronized void start() {
    if (started) {
      return;
    }
    started = true;
    executor.execute(this::dispatch);
  }

  public final synchronized void addListener(ListenerHolder listener) {
    listeners.add(listener);
    // A listener added after completion is notified at once, with whatever statuses have been
    // recorded so far.
    if (complete) {
      notifyListeners();
    }
  }

  public final synchronized List<FlagValueParcel> getStatuses() {
    return new ArrayList<>(statuses.values());
  }

  /** An adapter's initialization result (ready when it hands an object back), timed from startMillis. */
  public final void dispatch(Object result, CompletionSource callback, String adapterName, long startMillis) {
    synchronized (this) {
      // Elapsed milliseconds are cast to int. The callback is completed after the lock is
      // released, with the same readiness.
      statuses.put(adapterName, new FlagValueParcel(adapterName, result != null, (int) (System.currentTimeMillis() - startMillis), ""));
    }
    callback.set(result != null);
  }

  /** The initialization is complete: every listener hears the statuses on the UI executor. */
  public final synchronized void dispatch() {
    complete = true;
    notifyListeners();
  }

  private void notifyListeners() {
    final List<ListenerHolder> toNotify = new ArrayList<>(listeners);
    final List<FlagValueParcel> current = getStatuses();
    // Clearing the list here means a later dispatch() or addListener never notifies a listener
    // that has already been told.
    listeners.clear();
    uiExecutor.execute(() -> {
      for (ListenerHolder listener : toNotify) {
        try {
          listener.onInitializationComplete(current);
        } catch (RemoteException e) {
          AdsLog.error("Could not report the initialization statuses.", e);
        }
      }
    });
  }
}
