/*
 * Holds one executor created from a thread name by ps1.OooO0oo, along with the current xr1 loader
 * and the last IOException. load starts a new xr1 on the calling thread's Looper, calls
 * OooO0Oo(0L) on it and returns the start time. The static getters and setters let other code read
 * and replace loader and loadError. rethrowOrDeliver throws a stored error before touching the
 * loader. executeAndShutdown passes true to the loader's OooO0o0, then hands a last runnable to
 * the executor and shuts the executor down.
 */
package ads.client;

import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.ps1;
import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.xr1;
import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.yr1;

import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public final class RetryingLoader {
  public final ExecutorService executor;
  public xr1<? extends yr1> loader;
  public IOException loadError;

  public RetryingLoader(final String threadName) {
    executor = ps1.OooO0oo(threadName);
  }

  public static xr1 getLoader(RetryingLoader retryingLoader) {
    return retryingLoader.loader;
  }

  public static xr1 setLoader(RetryingLoader retryingLoader, xr1 task) {
    retryingLoader.loader = task;
    return task;
  }

  public static IOException setLoadError(RetryingLoader retryingLoader, IOException error) {
    retryingLoader.loadError = error;
    return error;
  }

  public static ExecutorService getExecutor(RetryingLoader retryingLoader) {
    return retryingLoader.executor;
  }

  public final void cancel() {
    // Needs a loader to be set; call it only while isLoading returns true.
    loader.OooO0o0(false);
  }

  public final boolean isLoading() {
    return loader != null;
  }

  public final <T extends yr1> long load(
      T loadable, LoadCallback<T> callback, int defaultMinRetryCount) {
    Looper looper = Looper.myLooper();
    // load must run on a thread with a Looper; otherwise checkState fails before anything starts.
    StateChecks.checkState(looper != null);
    // elapsedRealtime keeps the returned start time unaffected by wall-clock changes; the same
    // value is also handed to the new xr1.
    long startTimeMs = SystemClock.elapsedRealtime();
    new xr1<>(this, looper, loadable, callback, defaultMinRetryCount, startTimeMs).OooO0Oo(0L);
    return startTimeMs;
  }

  public final void executeAndShutdown(final Runnable runnable) {
    if (loader != null) {
      loader.OooO0o0(true);
    }
    executor.execute(runnable);
    // shutdown follows execute, so this runnable is still accepted, but any later submission to
    // the executor is rejected.
    executor.shutdown();
  }

  public final void rethrowOrDeliver(final int minRetryCount) throws IOException {
    if (loadError != null) {
      // A stored error takes priority, and the loader is not touched when it is thrown.
      throw loadError;
    }
    if (loader != null) {
      loader.OooO0OO(loader.OooO0OO);
    }
  }
}
