/*
 * Callback interface that reports an integer error code to its implementer.
 */
package ads.client;

public interface ErrorCallback {
    void onError(int code);
}
