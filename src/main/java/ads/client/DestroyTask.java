/*
 * A Runnable that destroys the owner's WebView on whichever thread runs it.
 */
package ads.client;

public final class DestroyTask implements Runnable {
    public final WebViewController owner;

    public DestroyTask(WebViewController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        WebViewController.getWebView(owner).destroy();
    }
}
