package ads.client;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.WorkerThread;

import ipc.objectwrapper.ObjectWrapper2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards {@link #dispatch()} to an {@link AdEventListener3} on the executor and runs the
 * fallback when the listener declines the event or throws a {@link RemoteException}. All other
 * methods are no-ops.
 */
public final class EventGuard extends AdPresenter {
  public final AdEventListener3 listener;
  public final Runnable fallback;
  public final Executor executor;

  /**
   * @param listener listener to run logic against.
   * @param fallback runs if {@code listener} declines the event or throws a {@link RemoteException}
   * @param executor to run operations against {@code listener}
   */
  public EventGuard(
      AdEventListener3 listener, Runnable fallback, Executor executor) {
    this.listener = listener;
    this.fallback = fallback;
    this.executor = executor;
  }

  @Override
  @WorkerThread
  public void dispatch() {
    // The listener is handed the same runnable that runs locally, so decline, failure and a
    // listener-run fallback all go through one object.
    final AtomicReference<Runnable> ref = new AtomicReference<>(fallback);
    Runnable safeRunnable = new AtomicRunnable(ref);
    executor.execute(
        () -> {
          try {
            // Returning true means the listener takes the event and holds the runnable. Returning
            // false runs the fallback right here.
            if (!listener.shouldHandleEvent(ObjectWrapper2.wrap(safeRunnable))) {
              safeRunnable.run();
            }
          } catch (RemoteException e) {
            safeRunnable.run();
          }
        });
  }

  @Override
  public int getType() {
    return 0;
  }

  @Override
  public View getView() {
    return null;
  }

  @Override
  public void attach(ViewGroup viewGroup, AdLayoutSpec playbackInfo) {}

  @Override
  public AdConfig getConfig() {
    return null;
  }

  @Override
  public HostInfo getHostInfo() {
    return null;
  }

  @Override
  public void destroy() {}
}
