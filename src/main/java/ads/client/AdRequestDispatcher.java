/*
 * Contract for cancelling a request with a result, or enqueuing it with an error or with a result
 * plus callback.
 */
package ads.client;

public interface AdRequestDispatcher {
    void cancelRequest(Request<?> request, Result<?> result);

    void enqueueRequest(Request<?> request, NativeAdException nativeAdException);

    void enqueueWithCallback(Request<?> request, Result<?> result, Runnable runnable);
}
