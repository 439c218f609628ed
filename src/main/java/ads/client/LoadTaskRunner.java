/*
 * startLoading stores the source, captures a Handler for the calling thread's looper, and runs
 * fill() on one named background thread. The outcome is posted back to that looper, where the
 * source field is cleared and exactly one callback fires. cancelLoading marks the source cancelled
 * and interrupts the load thread if one is running. The source field is touched only on the
 * caller's looper thread, while loadThread is volatile because the worker writes it.
 */
package ads.client;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one ReadableSource at a time on its own thread, and reports the end of each load to its
 * callback on the thread that started it.
 */
public final class LoadTaskRunner {
    public final ExecutorService executor;
    public ReadableSource loadable;
    public volatile Thread loadThread;

    public LoadTaskRunner(String threadName) {
        // A single thread, so loads run strictly one after another, each on a thread with the
        // given name.
        executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, threadName));
    }

    public boolean isLoading() {
        return loadable != null;
    }

    public void startLoading(ReadableSource loadable, LoadCallback callback) {
        // Only one load at a time: starting a new one throws until the posted result has cleared
        // the field.
        Preconditions.checkState(this.loadable == null);
        this.loadable = loadable;
        // Looper.myLooper() is null on a thread without a looper, so the calling thread needs one
        // for the result to come back.
        Handler handler = new Handler(Looper.myLooper());
        executor.execute(() -> {
            loadThread = Thread.currentThread();
            IOException error = null;
            try {
                // A source cancelled before the thread picks it up is never filled.
                if (!loadable.isCancelled()) {
                    loadable.fill();
                }
            } catch (IOException e) {
                error = e;
            } catch (InterruptedException e) {
                // Cancelled while blocked: reported as cancelled below.
            } catch (RuntimeException e) {
                // Unchecked failures are wrapped, so the callback sees them as load errors.
                error = new IOException("Unexpected " + e, e);
            }
            loadThread = null;
            // Clears any interrupt left by cancelLoading, so it cannot carry over into the next
            // task on this thread.
            Thread.interrupted();
            IOException result = error;
            handler.post(() -> {
                this.loadable = null;
                // Cancellation wins: a source cancelled after fill() threw or finished is still
                // reported as cancelled.
                if (loadable.isCancelled()) {
                    callback.onLoadCanceled(loadable);
                } else if (result != null) {
                    callback.onLoadError(loadable, result);
                } else {
                    callback.onLoadCompleted(loadable);
                }
            });
        });
    }

    /** Asks the running load to stop; its callback is told once it has. */
    public void cancelLoading() {
        Preconditions.checkState(loadable != null);
        loadable.cancel();
        Thread thread = loadThread;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public void release() {
        if (loadable != null) {
            cancelLoading();
        }
        // Queued work still runs after shutdown, so a cancelled load's result is still posted
        // back.
        executor.shutdown();
    }
}
