/*
 * Runnable that hands a banner to its dispatcher owner's releaser first, and only then calls
 * destroy on it.
 */
package ads.client;

public final class DestroyWebViewTask implements Runnable {
  public final MessageDispatcher target;
  public final BannerAd webView;

  public DestroyWebViewTask(MessageDispatcher target, BannerAd webView) {
    this.target = target;
    this.webView = webView;
  }

  @Override
  public final void run() {
    MessageDispatcher delegate = target;
    BannerAd web = webView;
    delegate.owner.releaser.accept(web);
    web.destroy();
  }
}
