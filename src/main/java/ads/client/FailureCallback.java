/*
 * Receives a NativeAdException when an operation fails.
 */
package ads.client;

public interface FailureCallback {
    void onFailure(NativeAdException exception);
}
