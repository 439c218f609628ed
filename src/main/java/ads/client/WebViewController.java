/*
 * Wraps one AdWebView3 in a FrameLayout so that callers hold a single object that is both a View
 * and the ad interface. The inner view's own View becomes the frame's only child, and every
 * interface call is handed on to the inner web view. getView answers with the frame, so layouts
 * place the wrapper rather than the inner view.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONObject;

import ads.signals.internal.OverlayLifecycleListener;
import ads.signals.internal.SignalConfig;
import ads.signals.util.Predicate;
import app.ads.overlay.OverlayBase;
import app.ads.overlay.SharePayload;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * The ad web view as its callers hold it: a frame around the view that does the work, handing every
 * call on to it; its own view is the frame. Destroying posts the inner view's destroy to the main
 * thread.
 */
public final class WebViewController extends FrameLayout implements AdWebView3 {
  public final AdWebView3 webView;

  public WebViewController(AdWebView3 webView) {
    // The frame takes the inner view's Context, so its getContext returns that same Context. It
    // also becomes the parent of the inner view's View, and since an Android view can have only
    // one parent, adding that inner View to another layout now throws IllegalStateException.
    super(webView.getContext());
    this.webView = webView;
    this.addView(webView.getView());
  }

  /**
   * Static access to the wrapped view for callers holding the concrete class. The field is public
   * too, so both give the same reference.
   */
  public static AdWebView3 getWebView(WebViewController owner) {
    return owner.webView;
  }

  @Override
  public void destroy() {
    // Nothing is torn down on the calling thread, and the posted task gets the wrapper rather than
    // the inner view. Nothing here marks the wrapper as destroyed, so calls made after destroy
    // returns are still forwarded.
    PermissionUtil.mainHandler.post(new DestroyTask(this));
  }

  /**
   * From here on, each override passes its arguments unchanged and returns the inner view's result
   * unchanged. The frame keeps no state of its own, so whatever the inner view reports holds for
   * the wrapper too.
   */
  @Override public void addJsInterface(String name, AbstractAdBridge bridge) { webView.addJsInterface(name, bridge); }
  @Override public AbstractAdBridge getJsInterface(String name) { return webView.getJsInterface(name); }
  @Override public void attachContext(Context context) { webView.attachContext(context); }
  @Override public void clearCache() { webView.clearCache(); }
  @Override public void clearAdHistory() { webView.clearAdHistory(); }
  /**
   * Unlike destroy, destroy2 goes straight through, on the caller's thread.
   */
  @Override public void destroy2() { webView.destroy2(); }
  @Override @Nullable public Activity getActivity() { return webView.getActivity(); }
  @Override public OverlayBase getDefaultBridge() { return webView.getDefaultBridge(); }
  @Override public VideoSourceRegistry getAdDisplay() { return webView.getAdDisplay(); }
  @Override public OverlayBase getSecondaryBridge() { return webView.getSecondaryBridge(); }
  @Override public Context getAppContext() { return webView.getAppContext(); }
  @Override @Nullable public WebViewClientBase getCache() { return webView.getCache(); }
  @Override public WebConfig getBrowserState() { return webView.getBrowserState(); }
  @Override public SignalConfig getAdConfig() { return webView.getAdConfig(); }
  @Override public VideoSettings getVideoSettings() { return webView.getVideoSettings(); }
  @Override public AdSizeParcel getConfig() { return webView.getConfig(); }
  @Override public RequestOptions getClient() { return webView.getClient(); }
  @Override public TouchListener getDownloadListener() { return webView.getDownloadListener(); }
  @Override @Nullable public ObjectWrapper getAdInfo() { return webView.getAdInfo(); }
  @Override @Nullable public OverlayLifecycleListener getOverlayListener() { return webView.getOverlayListener(); }
  /**
   * The one accessor that is not forwarded. Callers that add getView() to a layout add the frame,
   * which already holds the inner view's View.
   */
  @Override public View getView() { return this; }
  /**
   * Forwarded, unlike getView, so it returns the inner WebView rather than this frame.
   */
  @Override public WebView getWebView() { return webView.getWebView(); }
  @Override public WebViewClient getAdWebViewClient() { return webView.getAdWebViewClient(); }
  @Override public String getAdUrl() { return webView.getAdUrl(); }
  @Override public boolean isAttached() { return webView.isAttached(); }
  @Override public boolean isClosed() { return webView.isClosed(); }
  @Override public boolean isDetached() { return webView.isDetached(); }
  @Override public boolean isInterstitial() { return webView.isInterstitial(); }
  @Override public boolean isLoaded() { return webView.isLoaded(); }
  @Override public boolean isPrerendered() { return webView.isPrerendered(); }
  @Override public boolean wasUsed() { return webView.wasUsed(); }
  @Override public void setShown(boolean shown) { webView.setShown(shown); }
  @Override public void loadData(String data, String mimeType, String encoding) { webView.loadData(data, mimeType, encoding); }
  @Override public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, @Nullable String historyUrl) { webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl); }
  @Override public void loadFormattedData(String data, String type, @Nullable String extra) { webView.loadFormattedData(data, type, extra); }
  @Override public void loadUrl(String url) { webView.loadUrl(url); }
  @Override public void notifyReady() { webView.notifyReady(); }
  @Override public void onPause() { webView.onPause(); }
  @Override public void onResume() { webView.onResume(); }
  @Override public void onPause3() { webView.onPause3(); }
  @Override public void refreshAd() { webView.refreshAd(); }
  @Override public void reloadAd() { webView.reloadAd(); }
  @Override public void resetState() { webView.resetState(); }
  @Override public void setInterstitialMode(boolean enabled) { webView.setInterstitialMode(enabled); }
  /**
   * This also overrides View.setBackgroundColor, so a color set on the wrapper colors the inner
   * view and leaves the frame's own background as it was.
   */
  @Override public void setBackgroundColor(int color) { webView.setBackgroundColor(color); }
  @Override public void setPaused(boolean paused) { webView.setPaused(paused); }
  @Override public void setBrowserState(WebConfig config) { webView.setBrowserState(config); }
  @Override public void setFullScreen(boolean fullScreen) { webView.setFullScreen(fullScreen); }
  @Override public void setAutoClose(boolean autoClose, long delay) { webView.setAutoClose(autoClose, delay); }
  @Override public void setCacheEnabled(boolean enabled) { webView.setCacheEnabled(enabled); }
  @Override public void setAdClickable(boolean clickable) { webView.setAdClickable(clickable); }
  @Override public void setCloseListener(OverlayBase overlay) { webView.setCloseListener(overlay); }
  @Override public void setAdOverlay(ObjectWrapper wrapper) { webView.setAdOverlay(wrapper); }
  @Override public void setDownloadListener(TouchListener listener) { webView.setDownloadListener(listener); }
  @Override public void setJsBridge(OverlayBase overlay) { webView.setJsBridge(overlay); }
  @Override public void setOverlayListener(OverlayLifecycleListener listener) { webView.setOverlayListener(listener); }
  @Override public void setRequestedOrientation(int orientation) { webView.setRequestedOrientation(orientation); }
  @Override public int getRequestedOrientation() { return webView.getRequestedOrientation(); }
  /**
   * Only the one-argument form is forwarded. View's own setLayerType(int, Paint) is not
   * overridden, so calling that on the wrapper sets the frame's layer type only.
   */
  @Override public void setLayerType(int layerType) { webView.setLayerType(layerType); }
  @Override public void setScrollable(boolean scrollable) { webView.setScrollable(scrollable); }
  @Override public boolean setVisibilityState(boolean visible, int state) { return webView.setVisibilityState(visible, state); }
  @Override public void setWebChromeClient(WebChromeClient webChromeClient) { webView.setWebChromeClient(webChromeClient); }
  @Override public void setWebListener(WebViewReadyListener listener) { webView.setWebListener(listener); }
  @Override public void setWebViewClient(WebViewClient webViewClient) { webView.setWebViewClient(webViewClient); }
  @Override public void showOverlay() { webView.showOverlay(); }
  @Override public void stopAdLoading() { webView.stopAdLoading(); }
  /**
   * Subscriptions are made on the inner view, so the handlers are kept and called there, not on
   * the frame.
   */
  @Override public void subscribe(String event, MessageHandler2<? super AdWebView3> handler) { webView.subscribe(event, handler); }
  @Override public void subscribeOnce(String event, MessageHandler2<? super AdWebView3> handler) { webView.subscribeOnce(event, handler); }
  @Override public void subscribeToMessage(String event, Predicate<MessageHandler2<? super AdWebView3>> filter) { webView.subscribeToMessage(event, filter); }
  @Override public void evaluateJs(String js) { webView.evaluateJs(js); }
  @Override public void onJsonEvent(String event, JSONObject payload) { webView.onJsonEvent(event, payload); }
  @Override public void emitString(String function, String paramJson) { webView.emitString(function, paramJson); }
  @Override public void emitMap(String function, Map map) { webView.emitMap(function, map); }
  @Override public void emitJson(String event, JSONObject data) { webView.emitJson(event, data); }
  @Override public void onShow() { webView.onShow(); }
  @Override public void onHide() { webView.onHide(); }
  @Override public void onStateChanged(boolean adWebView, int action) { webView.onStateChanged(adWebView, action); }
  @Override public void onError(SharePayload sharePayload) { webView.onError(sharePayload); }
  @Override public void onMessage(boolean adWebView, int action, String message) { webView.onMessage(adWebView, action, message); }
  @Override public void onDetails(boolean adWebView, int action, String message, String details) { webView.onDetails(adWebView, action, message, details); }
  /**
   * Layout states handed to the wrapper, such as a ViewTracker's reports, reach the inner view
   * unchanged.
   */
  @Override public void onResult(ViewLayoutState state) { webView.onResult(state); }
  @Override @Nullable public AdLayout getAdLayout() { return webView.getAdLayout(); }
  @Override public int getLayoutFlags() { return webView.getLayoutFlags(); }
  @Override public String getAdUnitId() { return webView.getAdUnitId(); }
  /**
   * Returns the inner view's entry unchanged, null included.
   */
  @Override @Nullable public TimedEntry getAdWebView() { return webView.getAdWebView(); }
}
