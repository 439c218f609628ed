/*
 * Callback interface reporting that a request either finished preparing or failed with the given
 * result.
 */
package ads.client;

public interface ListenerCallback {
    void onPrepared(Request<?> mediaSource);

    void onFailed(Request<?> mediaSource, Result<?> exoPlaybackException);
}
