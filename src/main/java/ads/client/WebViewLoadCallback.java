package ads.client;

public final class WebViewLoadCallback implements VisibilityListener {
    public final Callback2 callback;

    public WebViewLoadCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onLoaded(boolean loaded) {
        // Success completes the callback with null. A failed load is reported with a fixed
        // exception message.
        if (loaded) {
            this.callback.complete(null);
        } else {
            this.callback.fail(new Exception("Ad Web View failed to load."));
        }
    }
}
