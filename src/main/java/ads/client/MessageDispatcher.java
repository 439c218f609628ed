/*
 * Consumer that, given a BannerAd, hands a DestroyWebViewTask built from itself and that ad to
 * Singletons.directExecutor.
 */
package ads.client;

public final class MessageDispatcher implements PendingLoader {
    public final DelegatingFuture owner;

    public MessageDispatcher(DelegatingFuture owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        BannerAd webView = (BannerAd) obj;
        Singletons.directExecutor.execute(new DestroyWebViewTask(this, webView));
    }
}
