/*
 * Completes a CompletionSource from a visibility result: true sets it with null, and false fails
 * it with an exception stating that the web view failed to load.
 */
package ads.client;

public final class WebViewLoadCallback implements VisibilityListener {
    public final CompletionSource callback;

    public WebViewLoadCallback(CompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void onVisibilityChanged(boolean loaded) {
        if (loaded) {
            this.callback.set(null);
        } else {
            this.callback.setException(new Exception("Ad Web View failed to load."));
        }
    }
}
