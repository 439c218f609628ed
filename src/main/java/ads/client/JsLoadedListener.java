/*
 * Under the owner's lock, adds the engine loader to the owner's primary engines and then completes
 * the engine future with it; a future already at status -1 or 1 is left alone.
 */
package ads.client;

import java.util.Map;

/** The engine's page says its script has loaded: the engine is ready, unless it was rejected. */
public final class JsLoadedListener implements MessageHandler2<BridgeTarget> {
  public final WebViewLoader owner;
  public final DelegatingFuture engine;
  public final BannerAd engineLoader;

  public JsLoadedListener(WebViewLoader owner, DelegatingFuture engine, BannerAd engineLoader) {
    this.owner = owner;
    this.engine = engine;
    this.engineLoader = engineLoader;
  }

  @Override
  public final void handle(BridgeTarget target, Map<String, String> params) {
    synchronized (WebViewLoader.getLock(this.owner)) {
      if (this.engine.getStatus() == -1 || this.engine.getStatus() == 1) {
        return;
      }
      // The loader is added before the future completes, so code waiting on the future finds it
      // already among the primary engines.
      WebViewLoader.getPrimaryEngines(this.owner).accept(this.engineLoader);
      this.engine.complete(this.engineLoader);
    }
  }
}
