/*
 * The WebView that runs an ad's page and holds the state the ad code keeps on it. newInstance
 * wraps the context in a MutableContextWrapper so that attachContext can later swap in an
 * activity. It also sets script and mixed content and registers the script interface that sends
 * gmsg URLs to a GmsgUriHandler. setWebViewClient must receive a WebViewClientBase before
 * subscribe and its variants are called, because they go through that client's router. The
 * destroyed flag, set once by destroy, turns loads, script, touches, pause and resume into no-ops;
 * most state accessors are synchronized on the view.
 */
package ads.client;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.signals.internal.OverlayLifecycleListener;
import ads.signals.internal.ServiceLocator;
import ads.signals.internal.SignalConfig;
import ads.signals.internal.StateListener;
import ads.signals.util.Predicate;
import app.ads.overlay.OverlayBase;
import app.ads.overlay.SharePayload;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * The ad web view: the page of an ad runs here. The page reaches the SDK through its
 * GoogleJsInterface, whose gmsg URLs go to the handlers subscribed on the view's client
 * (WebViewClientBase); the SDK reaches the page by script (JsBridge). Once destroyed, it ignores
 * loads and script.
 */
public class AdWebViewImpl extends BaseWebView implements AdWebView3 {
  /**
   * The view's context. Its base can be swapped by attachContext, and getActivity and
   * getAppContext read through it.
   */
  public final MutableContextWrapper contextWrapper;
  /**
   * The base URL used by loadFormattedData and returned by getAdUrl.
   */
  public final String baseUrl;
  /**
   * May be null; touches feed its signals only when it is set, and getClient returns it.
   */
  @Nullable public final RequestOptions requestOptions;
  /**
   * The size parcel that getConfig returns; fixed for the view's life.
   */
  public final AdSizeParcel adRequest;
  @Nullable public final AdTimingRecorder timingRecorder;
  @Nullable public final StateListener stateListener;
  /**
   * Told once, when the view is destroyed.
   */
  @Nullable public final OverlayLifecycleListener lifecycleListener;
  public final ClientHints clientHints;
  /**
   * Built from the timing recorder at construction; getAdDisplay returns this one instance.
   */
  public final VideoSourceRegistry adDisplay;
  /**
   * Bridges added by name through addJsInterface; cleared on destroy.
   */
  public final Map<String, AbstractAdBridge> jsInterfaces = new HashMap<>();
  /** The video underlay the page's player is shown in, behind the page (the view is its container). */
  public final AdVideoUnderlayHolder videoUnderlayHolder;

  /**
   * Replaced by setBrowserState and setFullScreen, each of which asks for a new layout.
   */
  public WebConfig browserState;
  /**
   * Set only when setWebViewClient receives a WebViewClientBase; any other client leaves it
   * unchanged, so it may be null.
   */
  @Nullable public WebViewClientBase client;
  /**
   * Set by setCloseListener; showOverlay tells it the overlay is shown.
   */
  @Nullable public OverlayBase defaultBridge;
  /**
   * Set by setJsBridge and returned by getSecondaryBridge.
   */
  @Nullable public OverlayBase secondaryBridge;
  @Nullable public OverlayLifecycleListener overlayListener;
  /**
   * Receives every touch, after the client's signals, while the view is alive.
   */
  @Nullable public TouchListener downloadListener;
  /**
   * Called from notifyReady when the page finishes.
   */
  @Nullable public WebViewReadyListener webListener;
  /**
   * Set by setAdOverlay and returned by getAdInfo; destroy ends the session it holds.
   */
  @Nullable public ObjectWrapper adOverlay;
  @Nullable public ViewLayoutState layoutState;
  /**
   * Public and null until set from outside; getAdConfig and getVideoSettings read it.
   */
  @Nullable public SignalConfig adConfig;
  /**
   * Set once by destroy and never cleared; most entry points check it first.
   */
  public boolean destroyed;
  /**
   * Set by notifyReady and cleared by resetState.
   */
  public boolean loaded;
  public boolean interstitial;
  /**
   * Follows window attachment and starts false, so a view that was never attached counts as
   * detached.
   */
  public boolean attached;
  /** Shown in an overlay (setShown); a shown view counts as used. */
  public boolean shown;

  public AdWebViewImpl(
      MutableContextWrapper context,
      WebConfig webConfig,
      String baseUrl,
      @Nullable RequestOptions requestOptions,
      AdSizeParcel adRequest,
      @Nullable AdTimingRecorder timingRecorder,
      @Nullable StateListener stateListener,
      @Nullable OverlayLifecycleListener lifecycleListener,
      ClientHints clientHints) {
    super(context);
    this.contextWrapper = context;
    this.browserState = webConfig;
    this.baseUrl = baseUrl;
    this.requestOptions = requestOptions;
    this.adRequest = adRequest;
    this.timingRecorder = timingRecorder;
    this.stateListener = stateListener;
    this.lifecycleListener = lifecycleListener;
    this.clientHints = clientHints;
    // The registry and the underlay holder are made once per view and last until destroy.
    this.adDisplay = new VideoSourceRegistry(timingRecorder);
    this.videoUnderlayHolder = new AdVideoUnderlayHolder(context, this, this);
  }

  /**
   * A view whose context can be swapped for an activity later (attachContext), with script on
   * when asked and mixed content when allowed; the page's gmsg URLs reach the view's client.
   */
  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  public static AdWebViewImpl newInstance(
      Context context,
      WebConfig webConfig,
      String baseUrl,
      boolean javaScriptEnabled,
      boolean mixedContentAllowed,
      @Nullable RequestOptions requestOptions,
      AdSizeParcel adRequest,
      @Nullable AdTimingRecorder timingRecorder,
      @Nullable StateListener stateListener,
      @Nullable OverlayLifecycleListener lifecycleListener,
      ClientHints clientHints) {
    // The wrapper is made here, so every view from newInstance can have its context swapped later.
    AdWebViewImpl view =
        new AdWebViewImpl(
            new MutableContextWrapper(context), webConfig, baseUrl, requestOptions, adRequest,
            timingRecorder, stateListener, lifecycleListener, clientHints);
    WebSettings settings = view.getSettings();
    settings.setJavaScriptEnabled(javaScriptEnabled);
    // Mixed content is either always allowed or never allowed; no middle mode is used.
    settings.setMixedContentMode(
        mixedContentAllowed
            ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    // Added before any load, because the platform exposes an interface only to pages loaded after
    // it was added.
    view.addJavascriptInterface(new JsInterfaceBridge(new GmsgUriHandler(view)), "GoogleJsInterface");
    return view;
  }

  @Override
  public void setWebViewClient(WebViewClient webViewClient) {
    // The platform always receives the client; the field keeps it only when it is a
    // WebViewClientBase, which getCache, getAdWebViewClient and the subscribe calls read.
    super.setWebViewClient(webViewClient);
    if (webViewClient instanceof WebViewClientBase) {
      this.client = (WebViewClientBase) webViewClient;
    }
  }

  @Override
  @Nullable
  public WebViewClientBase getCache() {
    // Both getters return the stored WebViewClientBase, which is null until one is set.
    return this.client;
  }

  @Override
  public WebViewClient getAdWebViewClient() {
    return this.client;
  }

  @Override
  public void subscribe(String event, MessageHandler2<? super AdWebView3> handler) {
    // Needs a WebViewClientBase set first; with none, client is null and this throws
    // NullPointerException.
    this.client.router.addListener(event, handler);
  }

  @Override
  public void subscribeOnce(String event, MessageHandler2<? super AdWebView3> handler) {
    this.client.router.removeListener(event, handler);
  }

  @Override
  public void subscribeToMessage(String event, Predicate<MessageHandler2<? super AdWebView3>> filter) {
    this.client.router.removeListenersMatching(event, filter);
  }

  // Script into the page.

  @Override
  public synchronized void evaluateJs(String js) {
    // Script sent to a destroyed view is dropped with a warning instead of reaching the platform
    // view.
    if (this.destroyed) {
      AdsLog.warn("#004 The webview is destroyed. Ignoring action.");
      return;
    }
    super.evaluateJs(js);
  }

  @Override
  public void emitString(String function, String paramJson) {
    // The emit and message calls pass the view, the name and the payload to JsBridge unchanged.
    JsBridge.callJs(this, function, paramJson);
  }

  @Override
  public void emitMap(String function, Map map) {
    JsBridge.callJsWithParams(this, function, map);
  }

  @Override
  public void emitJson(String event, JSONObject data) {
    JsBridge.dispatchAfmaEvent(this, event, data);
  }

  @Override
  public void onJsonEvent(String event, JSONObject payload) {
    JsBridge.postJsonMessage(this, event, payload);
  }

  // Loading.

  @Override
  public synchronized void loadData(String data, String mimeType, String encoding) {
    // Each load holds the view's lock, so a load and destroy cannot interleave; after destroy, a
    // load only logs.
    if (this.destroyed) {
      AdsLog.warn("#004 The webview is destroyed. Ignoring action.");
      return;
    }
    super.loadData(data, mimeType, encoding);
  }

  @Override
  public synchronized void loadDataWithBaseURL(
      String baseUrl, String data, String mimeType, String encoding, @Nullable String historyUrl) {
    if (this.destroyed) {
      AdsLog.warn("#004 The webview is destroyed. Ignoring action.");
      return;
    }
    super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
  }

  @Override
  public synchronized void loadUrl(String url) {
    if (this.destroyed) {
      AdsLog.warn("#004 The webview is destroyed. Ignoring action.");
      return;
    }
    super.loadUrl(url);
  }

  /** The ad's markup, against the view's base URL. */
  @Override
  public void loadFormattedData(String data, String type, @Nullable String extra) {
    // Always UTF-8; the extra argument becomes the history URL.
    this.loadDataWithBaseURL(this.baseUrl, data, type, "UTF-8", extra);
  }

  @Override
  public String getAdUrl() {
    return this.baseUrl;
  }

  /** The page has finished: the view counts as loaded and its web listener hears of it. */
  @Override
  public void notifyReady() {
    WebViewReadyListener listener;
    // The flag is set and the listener read under the lock, but the listener is called outside it,
    // so it can call back into the view.
    synchronized (this) {
      this.loaded = true;
      listener = this.webListener;
    }
    if (listener != null) {
      listener.onComplete();
    }
  }

  @Override
  public synchronized boolean isLoaded() {
    return this.loaded;
  }

  @Override
  public void refreshAd() {
    // Refresh and reload both reload the current page.
    this.reload();
  }

  @Override
  public void reloadAd() {
    this.reload();
  }

  @Override
  public synchronized void resetState() {
    // Only the loaded flag is cleared; the page stays as it is.
    this.loaded = false;
  }

  @Override
  public void stopAdLoading() {
    // On a destroyed view, stopLoading is not called.
    if (!this.destroyed) {
      this.stopLoading();
    }
  }

  @Override
  public synchronized void destroy() {
    // A second call returns at once, so the report, the listener and the session end below each
    // run only once.
    if (this.destroyed) {
      return;
    }
    // Set first, so the loads and script calls that take the same lock refuse work from here on.
    this.destroyed = true;
    this.jsInterfaces.clear();
    // The safe browsing report covers the page's whole life.
    if (this.client != null && this.client.safeBrowsingReporter != null) {
      // Sent at most once per view, because this body runs only once.
      this.client.safeBrowsingReporter.sendReport();
    }
    if (this.lifecycleListener != null) {
      // The lifecycle listener hears of destruction before the platform view is destroyed.
      this.lifecycleListener.onDestroyed();
    }
    // The OMID session set on the view (setAdOverlay) ends with it.
    if (this.adOverlay != null) {
      ServiceLocator.getInstance().finishAdSession(this.adOverlay);
    }
    // The video underlay is torn down before the platform view, while the view is still intact.
    this.videoUnderlayHolder.destroy();
    super.destroy();
  }

  @Override
  public void destroy2() {
    this.destroy();
  }

  @Override
  public synchronized boolean isClosed() {
    return this.destroyed;
  }

  // Context and views.

  @Override
  public void attachContext(Context context) {
    // Only the base changes; the wrapper object stays the same, so getActivity reflects the new
    // base at once.
    this.contextWrapper.setBaseContext(context);
  }

  @Override
  @Nullable
  public Activity getActivity() {
    Context base = this.contextWrapper.getBaseContext();
    // Null while the base is not an activity, for example when the view was built on another
    // context and no activity has been attached.
    return base instanceof Activity ? (Activity) base : null;
  }

  @Override
  public Context getAppContext() {
    // Reads through the wrapper, so it follows the current base.
    return this.contextWrapper.getApplicationContext();
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public WebView getWebView() {
    return this;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    this.attached = true;
  }

  @Override
  public void onDetachedFromWindow() {
    // Cleared before the platform's handling, while onAttachedToWindow sets it after the
    // platform's handling.
    this.attached = false;
    super.onDetachedFromWindow();
  }

  @Override
  public boolean isAttached() {
    // isAttached and isDetached are always opposite.
    return this.attached;
  }

  @Override
  public boolean isDetached() {
    return !this.attached;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A destroyed view takes no touches, and returning false lets the event pass on.
    if (this.destroyed) {
      return false;
    }
    // Touches feed the client's signals and the download listener before the platform handles
    // them.
    if (this.requestOptions != null) {
      this.requestOptions.signals.recordTouchEvent(event);
    }
    if (this.downloadListener != null) {
      this.downloadListener.onTouch(event);
    }
    return super.onTouchEvent(event);
  }

  @Override
  public void onPause() {
    if (!this.destroyed) {
      // The video underlay pauses together with the page.
      this.videoUnderlayHolder.pause();
      super.onPause();
    }
  }

  @Override
  public void onResume() {
    if (!this.destroyed) {
      super.onResume();
    }
  }

  @Override
  public void onPause3() {
    this.onPause();
  }

  @Override
  public void setPaused(boolean paused) {
    // true pauses and false resumes, and both go through the destroyed checks.
    if (paused) {
      this.onPause();
    } else {
      this.onResume();
    }
  }

  @Override
  public void onShow() {
    // Showing resumes the view and hiding pauses it.
    this.onResume();
  }

  @Override
  public void onHide() {
    this.onPause();
  }

  @Override
  public boolean setVisibilityState(boolean visible, int state) {
    if (this.destroyed) {
      return false;
    }
    // When not visible, state is used directly as the visibility, so it should be View.INVISIBLE
    // or View.GONE; for example, (false, View.GONE) hides the view and frees its space.
    this.setVisibility(visible ? View.VISIBLE : state);
    return true;
  }

  @Override
  public void setScrollable(boolean scrollable) {
    // Both scroll bars follow the one flag.
    this.setVerticalScrollBarEnabled(scrollable);
    this.setHorizontalScrollBarEnabled(scrollable);
  }

  @Override
  public void setLayerType(int layerType) {
    // Sets the layer type with no paint.
    this.setLayerType(layerType, null);
  }

  @Override
  public void setAdClickable(boolean clickable) {
    this.setClickable(clickable);
  }

  @Override
  public void setCacheEnabled(boolean enabled) {
    // On uses the platform's default cache behaviour; off loads from the network without the
    // cache.
    this.getSettings().setCacheMode(enabled ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
  }

  @Override
  public void clearCache() {
    // true also clears the disk files, not just the memory cache.
    this.clearCache(true);
  }

  @Override
  public void clearAdHistory() {
    this.clearHistory();
  }

  @Override
  public void setRequestedOrientation(int orientation) {
    // Asks the current activity; without one, the request is dropped.
    Activity activity = this.getActivity();
    if (activity != null) {
      activity.setRequestedOrientation(orientation);
    }
  }

  @Override
  public int getRequestedOrientation() {
    Activity activity = this.getActivity();
    // -1 when there is no activity to ask.
    return activity == null ? -1 : activity.getRequestedOrientation();
  }

  // State the view keeps for its callers.

  @Override
  public synchronized WebConfig getBrowserState() {
    return this.browserState;
  }

  @Override
  public synchronized void setBrowserState(WebConfig config) {
    this.browserState = config;
    // A new config can change the view's size, so a layout pass is requested.
    this.requestLayout();
  }

  @Override
  public void setFullScreen(boolean fullScreen) {
    // Switches between the two shared configs; either way, any config set earlier is replaced.
    this.setBrowserState(fullScreen ? WebConfig.getFullscreenConfig() : WebConfig.getDefaultConfig());
  }

  @Override
  public synchronized boolean isInterstitial() {
    return this.interstitial;
  }

  @Override
  public synchronized void setInterstitialMode(boolean enabled) {
    this.interstitial = enabled;
  }

  /** Prerendering is not asked of this view. */
  @Override
  public boolean isPrerendered() {
    return false;
  }

  @Override
  public synchronized boolean wasUsed() {
    // A view counts as used only while its shown flag is set; setShown(false) makes it unused
    // again.
    return this.shown;
  }

  @Override
  public synchronized void setShown(boolean shown) {
    this.shown = shown;
  }

  /** When asked, the view's overlay closes after the delay. */
  @Override
  public void setAutoClose(boolean autoClose, long delay) {
    if (autoClose) {
      // The close runs on the main handler after the delay, with no payload; with false, nothing
      // is scheduled.
      PermissionUtil.mainHandler.postDelayed(() -> new GmsgCloseHandler().handle(this, null), delay);
    }
  }

  @Override
  public synchronized OverlayBase getDefaultBridge() {
    return this.defaultBridge;
  }

  @Override
  public synchronized void setCloseListener(OverlayBase overlay) {
    // setCloseListener and setJsBridge fill the two bridge fields that the matching getters
    // return.
    this.defaultBridge = overlay;
  }

  @Override
  public synchronized OverlayBase getSecondaryBridge() {
    return this.secondaryBridge;
  }

  @Override
  public synchronized void setJsBridge(OverlayBase overlay) {
    this.secondaryBridge = overlay;
  }

  @Override
  public void showOverlay() {
    // Read through the synchronized getter, then called outside the lock.
    OverlayBase overlay = this.getDefaultBridge();
    if (overlay != null) {
      overlay.onShown();
    }
  }

  @Override
  @Nullable
  public synchronized OverlayLifecycleListener getOverlayListener() {
    return this.overlayListener;
  }

  @Override
  public synchronized void setOverlayListener(OverlayLifecycleListener listener) {
    this.overlayListener = listener;
  }

  @Override
  public synchronized TouchListener getDownloadListener() {
    return this.downloadListener;
  }

  @Override
  public synchronized void setDownloadListener(TouchListener listener) {
    this.downloadListener = listener;
  }

  @Override
  public synchronized void setWebListener(WebViewReadyListener listener) {
    this.webListener = listener;
  }

  @Override
  @Nullable
  public synchronized ObjectWrapper getAdInfo() {
    // Returns the session wrapper set by setAdOverlay.
    return this.adOverlay;
  }

  @Override
  public synchronized void setAdOverlay(ObjectWrapper wrapper) {
    this.adOverlay = wrapper;
  }

  @Override
  public synchronized void addJsInterface(String name, AbstractAdBridge bridge) {
    // A second bridge under the same name replaces the first.
    this.jsInterfaces.put(name, bridge);
  }

  @Override
  public synchronized AbstractAdBridge getJsInterface(String name) {
    // A video cache registers under the video's md5 and tells the page its "cache:" path.
    return this.jsInterfaces.get(name.startsWith("cache:") ? name.substring(6) : name);
  }

  @Override
  public VideoSourceRegistry getAdDisplay() {
    return this.adDisplay;
  }

  @Override
  public AdSizeParcel getConfig() {
    return this.adRequest;
  }

  /** The signal configuration that WebViewCreator hands the view, or null. */
  @Override
  public synchronized SignalConfig getAdConfig() {
    return this.adConfig;
  }

  /** Video is enabled when the view's signal config has a player factory (RendererFactory). */
  @Override
  public VideoSettings getVideoSettings() {
    // The config is checked each time the returned settings are asked, not when they are made, so
    // a later config change shows.
    return () -> this.adConfig != null && this.adConfig.cache != null;
  }

  @Override
  @Nullable
  public RequestOptions getClient() {
    return this.requestOptions;
  }

  /**
   * The view has no layout, flags, ad unit or timed entry of its own, so these getters return null
   * or 0.
   */
  @Override
  @Nullable
  public AdLayout getAdLayout() {
    return null;
  }

  @Override
  public int getLayoutFlags() {
    return 0;
  }

  /** The view is given no ad unit. */
  @Override
  @Nullable
  public String getAdUnitId() {
    return null;
  }

  @Override
  @Nullable
  public TimedEntry getAdWebView() {
    return null;
  }

  @Override
  public synchronized void onResult(ViewLayoutState state) {
    // Keeps the latest layout state from the callback.
    this.layoutState = state;
  }

  // Status from the overlay, for the log.

  @Override
  public void onStateChanged(boolean adWebView, int action) {
    // Overlay status calls are only logged at verbose level, and errors go to the warning log
    // without their payload.
    AdLog.logVerbose("Ad web view state: " + adWebView + " " + action);
  }

  @Override
  public void onError(SharePayload sharePayload) {
    AdsLog.warn("Ad web view error.");
  }

  @Override
  public void onMessage(boolean adWebView, int action, String message) {
    AdLog.logVerbose("Ad web view state: " + adWebView + " " + action + " " + message);
  }

  @Override
  public void onDetails(boolean adWebView, int action, String message, String details) {
    AdLog.logVerbose("Ad web view state: " + adWebView + " " + action + " " + message + " " + details);
  }
}
