/*
 * Two volatile flags, both false until set, so a write on one thread is seen by readers on other
 * threads without locking.
 */
package ads.client;

/**
 * How an ad is rendered: whether it opens in the browser (a response's render_in_browser header
 * sets it, through RenderInBrowserHandler) and whether ML is disabled; RenderOptionsBundleWriter
 * writes both into the request bundle.
 */
public final class RenderOptions {
    public volatile boolean renderInBrowser;
    /**
     * The class has no setter for this flag; it is written through the public field.
     */
    public volatile boolean disableMl;

    public final boolean renderInBrowser() {
        return renderInBrowser;
    }

    public final boolean disableMl() {
        return disableMl;
    }

    public final void setRenderInBrowser(boolean renderInBrowser) {
        this.renderInBrowser = renderInBrowser;
    }
}
