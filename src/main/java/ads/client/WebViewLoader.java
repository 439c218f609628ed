/*
 * Builds a JavaScript engine, a BannerAd web view loaded from content, and shares it through the
 * DelegatingFuture kept in pendingEngine. getEngine holds lock and returns that future's task; it
 * creates a new future when none exists or the current one has status -1, and it tracks progress
 * in state. createEngineFuture builds the view, wires its listeners, starts the load and schedules
 * a timeout task. rejectIfNotLoaded rejects a future that is still unsettled. load separately
 * loads markup into an AdWebView3.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

import ads.signals.internal.ServiceLocator;

import javax.annotation.ParametersAreNonnullByDefault;

@RuntimeMarker
@ParametersAreNonnullByDefault
public final class WebViewLoader {
  @Nullable public DelegatingFuture pendingEngine;
  /**
   * Guards pendingEngine and state: getEngine and rejectIfNotLoaded hold it, and getLock hands it
   * to other classes.
   */
  public final Object lock = new Object();
  public final String content;
  public final Context context;
  public final AdSizeParcel adConfig;
  /**
   * Takes one of the three constants below (0 requested, 1 not started, 2 loading); a new loader
   * starts at not started.
   */
  public int state = LOAD_STATE_NOT_STARTED;
  private static final int LOAD_STATE_LOADING = 2;
  private static final int LOAD_STATE_NOT_STARTED = 1;
  private static final int LOAD_STATE_REQUESTED = 0;
  public Consumer<BannerAd> primaryEngines;
  public Consumer<BannerAd> fallbackEngines;

  public WebViewLoader(
      Context context, AdSizeParcel adConfig, String content) {
    this.content = content;
    // Keeps the application context, so the loader, which holds it for later engine creation, does
    // not keep the caller's Activity alive.
    this.context = context.getApplicationContext();
    this.adConfig = adConfig;
    this.primaryEngines = new NoOpConsumer<>();
    this.fallbackEngines = new NoOpConsumer<>();
  }

  public WebViewLoader(Context context,
      AdSizeParcel adConfig,
      String content,
      Consumer<BannerAd> primaryEngines,
      Consumer<BannerAd> fallbackEngines) {
    this(context, adConfig, content);
    this.primaryEngines = primaryEngines;
    this.fallbackEngines = fallbackEngines;
  }

  public static DelegatingFuture getPendingEngine(WebViewLoader loader) {
    return loader.pendingEngine;
  }

  public static int setState(WebViewLoader loader, int state) {
    loader.state = state;
    return state;
  }

  public static DelegatingFuture setPendingEngine(WebViewLoader loader, DelegatingFuture engine) {
    loader.pendingEngine = engine;
    return engine;
  }

  public static Object getLock(WebViewLoader loader) {
    return loader.lock;
  }

  public static Consumer getPrimaryEngines(WebViewLoader loader) {
    return loader.primaryEngines;
  }

  public static int getState(WebViewLoader loader) {
    return loader.state;
  }

  public final DelegatingFuture createEngineFuture(@Nullable RequestOptions options) {
    // The future is created and returned before the engine exists. The job below rejects it if
    // construction fails, and the listeners it registers receive the engine later.
    final DelegatingFuture engine = new DelegatingFuture(fallbackEngines);

    Singletons.directExecutor.execute(() -> {
      final BannerAd engineLoader;

      try {
        final Context context = WebViewLoader.this.context;
        final AdSizeParcel adConfig = WebViewLoader.this.adConfig;
        if (AdLogger.getDeviceInfo().getFlagValue(FeatureFlags.newEngineFlag)) {
          engineLoader = new AdWebView2(context, adConfig);
        } else {
          engineLoader = new WebViewWrapper(context, adConfig, options, null);
        }
      } catch (Throwable e) {
        AdsLog.error("Error creating webview.", e);
        ServiceLocator.getEventLog().logError(e, "SdkJavascriptFactory.loadJavascriptEngine");
        engine.reject();
        return;
      }

      engineLoader.setAdListener(new DelayedTask(this, engine, engineLoader));

      engineLoader.addListener("/jsLoaded", new JsLoadedListener(this, engine, engineLoader));
      // The holder is filled with the listener right after the listener is built, so whatever
      // receives the holder can reach the listener itself.
      Holder reloadTaskHolder = new Holder<>();
      ReloadListener reloadListener = new ReloadListener(this, options, engineLoader, reloadTaskHolder);
      reloadTaskHolder.setValue(reloadListener);
      engineLoader.addListener("/requestReload", reloadListener);
      // The suffix test runs first. "lib/engine.js" goes to loadScriptUrl,
      // "<html><body></body></html>" goes to loadHtml, and any other text goes to loadUrl. An HTML
      // string ending in .js would be loaded as a script URL.
      if (content.endsWith(".js")) {
        engineLoader.loadScriptUrl(content);
      } else if (content.startsWith("<html>")) {
        engineLoader.loadHtml(content);
      } else {
        engineLoader.loadUrl(content);
      }
      PermissionUtil.mainHandler.postDelayed(new LoadTimeoutTask(this, engine, engineLoader), Timeouts.defaultTimeoutMs);
    });
    engine.addCallback(new EngineLoadCallback(this, engine), new EngineLoadFailure(this, engine));
    return engine;
  }

  public final void rejectIfNotLoaded(DelegatingFuture engine, BannerAd engineLoader) {
    synchronized(lock) {
      // Only a future whose status is neither -1 nor 1 is rejected here, and its view is then
      // destroyed on the direct executor; a future already settled is left alone.
      if (engine.getStatus() != -1 && engine.getStatus() != 1) {
        engine.reject();
        Singletons.directExecutor.execute(DestroyRunnable.create(engineLoader));
        AdLog.logVerbose("Could not receive loaded message in a timely manner. Rejecting.");
      }
    }
  }

  public final InitTask getEngine(@Nullable RequestOptions options) {
    synchronized (lock) {
      synchronized(lock) {
        // With the reloadOnReady flag on and a requested engine pending, a callback moves state
        // back to not started if the delivered engine has been destroyed.
        if (pendingEngine != null && state == LOAD_STATE_REQUESTED) {
          if (AdLogger.getDeviceInfo().getFlagValue(FeatureFlags.reloadOnReady)) {
            pendingEngine.addCallback(engineLoader -> {
              if (engineLoader.isDestroyed()) {
                state = LOAD_STATE_NOT_STARTED;
              }
            }, Singletons.directExecutor);
          }
        }
      }

      // When there is no future, or its status is -1, a new future is stored in pendingEngine and
      // state becomes loading; otherwise the existing future's task is returned.
      if (pendingEngine != null && pendingEngine.getStatus() != -1) {
        if (state == LOAD_STATE_REQUESTED) {
          return pendingEngine.getTask();
        } else if (this.state == LOAD_STATE_NOT_STARTED) {
          state = LOAD_STATE_LOADING;
          createEngineFuture(null);
          return pendingEngine.getTask();
        } else if (this.state == LOAD_STATE_LOADING) {
          return pendingEngine.getTask();
        } else {
          return this.pendingEngine.getTask();
        }
      } else {
        this.state = LOAD_STATE_LOADING;
        this.pendingEngine = this.createEngineFuture(null);
        return this.pendingEngine.getTask();
      }
    }
  }

  /**
   * Loads an ad's page (its markup under its base URL) in the ad web view; the future completes
   * when the page has finished (the view's web listener hears it).
   */
  public static ListenableFuture<Void> load(AdWebView3 webView, String baseUrl, String content) {
    CompletionSource<Void> loaded = new CompletionSource<>();
    // The listener is set before loading starts, so a page that finishes quickly still completes
    // the future.
    webView.setWebListener(() -> loaded.set(null));
    webView.loadDataWithBaseURL(baseUrl, content, "text/html", "UTF-8", null);
    return loaded;
  }
}
