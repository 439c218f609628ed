/*
 * Handles the engine page's reload request. It first unregisters itself from the "/requestReload"
 * message on the current engine, then asks the owning loader to build a new engine future with the
 * same request options.
 */
package ads.client;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The engine's page asks to be loaded again: it stops listening for that, and a new engine is
 * loaded, which replaces this one once it is ready.
 */
public final class ReloadListener implements MessageHandler2<BridgeTarget> {
  public final WebViewLoader owner;
  @Nullable public final RequestOptions options;
  public final BannerAd engineLoader;
  public final Holder<MessageHandler2<? super BridgeTarget>> self;

  public ReloadListener(WebViewLoader owner, @Nullable RequestOptions options, BannerAd engineLoader,
      Holder self) {
    this.owner = owner;
    this.options = options;
    this.engineLoader = engineLoader;
    this.self = self;
  }

  @Override
  public final void handle(BridgeTarget target, Map<String, String> params) {
    AdLog.logVerbose("JS engine requested a reload.");
    // Unregistering before reloading keeps a further request from the old page from reaching this
    // handler again. The handler removed is the one read from self at call time, not this.
    this.engineLoader.removeListener("/requestReload", this.self.getValue());
    // The message's params are not read. options may be null and is passed on as given.
    this.owner.createEngineFuture(this.options);
  }
}
