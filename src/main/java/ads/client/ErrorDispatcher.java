/*
 * Drives an ExtractorLoadable on a private single-thread executor and paces it with a
 * ConditionVariable2, which the period opens to let loading go on. startLoading and
 * continueLoading open the condition. An IOException from the load is posted to the handler as an
 * IoErrorNotifier, so the listener hears it on the handler's thread. release marks the period
 * released, cancels the loadable, wakes it and queues a flush of the extractor and sample queues
 * behind the load on the same thread.
 */
package ads.client;

import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The second player design's extractor period, its loading side: loads the media at a URI through
 * an ExtractorLoadable on its own thread. Each time another interval of bytes has been read the
 * reading pauses and the callback is asked, on the handler's thread, whether to continue
 * (continueLoading goes on); a load error goes to the listener there. Release stops the load and
 * lets the extractor and the sample queues go on the loading thread.
 */
public final class ErrorDispatcher {
    /** Hears that the period wants to load more. */
    public interface Callback {
        void onContinueLoading(ErrorDispatcher period);
    }

    public final Handler handler;
    public final IoErrorListener listener;
    public final Callback callback;
    public final String customCacheKey;
    public final long continueLoadingCheckIntervalBytes;
    public final ExtractorProvider extractorProvider;
    public final SparseArray<SampleQueue2> sampleQueues = new SparseArray<>();
    /**
     * Opened to let the loadable go on; the constructor hands this same instance to the loadable.
     */
    public final ConditionVariable2 loadCondition = new ConditionVariable2();
    public final Runnable onContinueLoadingRequested = new PlayerNotifyTask(this);
    public final ExecutorService loader =
            Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "Loader:ExtractorLoadable"));
    public final ExtractorLoadable loadable;
    public boolean released;

    public ErrorDispatcher(Uri uri, DataSource dataSource, ExtractorProvider extractorProvider, Handler handler,
            IoErrorListener listener, Callback callback, String customCacheKey, long continueLoadingCheckIntervalBytes) {
        this.extractorProvider = extractorProvider;
        this.handler = handler;
        this.listener = listener;
        this.callback = callback;
        this.customCacheKey = customCacheKey;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.loadable = new ExtractorLoadable(this, uri, dataSource, extractorProvider, loadCondition);
    }

    public void startLoading() {
        loadCondition.open();
        loader.execute(() -> {
            try {
                loadable.awaitCompletion();
            } catch (IOException e) {
                // Posted rather than called, so the listener runs on the handler's thread and not
                // on the loader thread.
                handler.post(new IoErrorNotifier(this, e));
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared, and reports
                // nothing to the listener.
                Thread.currentThread().interrupt();
            }
        });
    }

    public void continueLoading() {
        loadCondition.open();
    }

    public void release() {
        released = true;
        loadable.cancel();
        // Opening the condition after cancel wakes a loadable that may be waiting, so it can see
        // the cancel and finish.
        loadCondition.open();
        // Queued behind the load task on the single thread, so the flush runs only after that task
        // returns.
        loader.execute(new SparseArrayFlushRunnable(this, extractorProvider));
        // Shutdown lets queued tasks finish but rejects new ones, so calling startLoading after
        // release throws RejectedExecutionException.
        loader.shutdown();
    }

    /** The continue-load that was put off, run where it was posted (DeferredRunnable2). */
    public static void runDeferred(ErrorDispatcher period) {
        period.continueLoading();
    }

    public static String getRequestKey(ErrorDispatcher period) {
        return period.customCacheKey;
    }

    public static long getCheckIntervalBytes(ErrorDispatcher period) {
        return period.continueLoadingCheckIntervalBytes;
    }

    public static Handler getHandler(ErrorDispatcher period) {
        return period.handler;
    }

    public static Runnable getUpdateRunnable(ErrorDispatcher period) {
        return period.onContinueLoadingRequested;
    }

    public static IoErrorListener getListener(ErrorDispatcher period) {
        return period.listener;
    }

    public static boolean isReleased(ErrorDispatcher period) {
        return period.released;
    }

    public static Callback getCallback(ErrorDispatcher period) {
        return period.callback;
    }

    public static SparseArray<SampleQueue2> getSampleQueues(ErrorDispatcher period) {
        return period.sampleQueues;
    }
}
