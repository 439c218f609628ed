package ads.client;

/**
 * Queues and cancels network requests. enqueueWithCallback also receives a Runnable.
 */
public interface AdRequestDispatcher {
    void cancelRequest(NetworkRequest<?> request, Result<?> result);

    void enqueueRequest(NetworkRequest<?> request, NativeAdException nativeAdException);

    void enqueueWithCallback(NetworkRequest<?> request, Result<?> result, Runnable runnable);
}
