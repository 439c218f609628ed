/*
 * A single-method callback with no arguments and no result.
 */
package ads.client;

/**
 * Called once when the awaited operation completes.
 */
public interface WebViewReadyListener {
    void onComplete();
}
