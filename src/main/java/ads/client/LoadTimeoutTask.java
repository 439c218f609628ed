/*
 * Rejects a pending web view load. Under the loader's lock, a status other than -1 or 1 leads to
 * rejection, a DestroyRunnable for the banner on the direct executor, and a log line.
 */
package ads.client;

public final class LoadTimeoutTask implements Runnable {
    public final BannerAd listener;
    public final WebViewLoader owner;
    public final DelegatingFuture state;

    public LoadTimeoutTask(WebViewLoader webViewLoader, DelegatingFuture webViewRegistry, BannerAd destroyable) {
        this.owner = webViewLoader;
        this.state = webViewRegistry;
        this.listener = destroyable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Holding the shared lock keeps the status check and the reject atomic with respect to
        // other holders of that lock.
        synchronized (WebViewLoader.getLock(this.owner)) {
            if (this.state.getStatus() != -1 && this.state.getStatus() != 1) {
                this.state.reject();
                Singletons.directExecutor.execute(DestroyRunnable.create(this.listener));
                AdLog.logVerbose("Could not receive loaded message in a timely manner. Rejecting.");
            }
        }
    }
}
