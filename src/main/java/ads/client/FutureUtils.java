/*
 * Attaches logging callbacks to a future without changing it. Each method returns at once, and the
 * callback runs on the shared background executor when the future completes.
 */
package ads.client;

@RuntimeMarker
public final class FutureUtils {
    /**
     * Uses a SuccessLogger tagged with tag; logFailure below uses an ExceptionReporter instead.
     */
    public static void logSuccess(ListenableFuture future, String tag) {
        SuccessLogger logger = new SuccessLogger(tag);
        Futures.addCallback(future, logger, Singletons.backgroundExecutor);
    }

    public static void logFailure(ListenableFuture future, String tag) {
        ExceptionReporter logger = new ExceptionReporter(tag);
        Futures.addCallback(future, logger, Singletons.backgroundExecutor);
    }
}
