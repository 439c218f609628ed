/*
 * Wraps an AdWebView as a bridge target and banner ad: the constructor builds the view with a
 * client that points back to this object, registers a JavaScript interface that routes to
 * handleGoogleUri, applies the device user agent, and then registers itself as the router's
 * reference. Page loads and script evaluation are handed to Singletons.directExecutor, while
 * emitted events are turned into JavaScript calls by JsBridge. Once the web view is destroyed,
 * isLoaded reports false and isDestroyed true.
 */
package ads.client;

import ads.signals.internal.SimpleCallback;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

import ads.signals.internal.ServiceLocator;

@Keep
@ParametersAreNonnullByDefault
public final class AdWebView2 extends GmsgRouter<BridgeTarget>
    implements BridgeTarget, BannerAd {
  public final AdWebView webView;
  public SimpleCallback jsListener;

  public AdWebView2(Context context, AdSizeParcel description)
      throws WebViewInitException {
    try {
      this.webView = new AdWebView(context, new AdWebViewClient(this));
      this.webView.setWillNotDraw(true);
      // Pages loaded into this view can call the object under the name GoogleJsInterface.
      this.webView.addJavascriptInterface(new JsInterfaceBridge(this::handleGoogleUri), "GoogleJsInterface");
      ServiceLocator.getDeviceInfo()
          .applyUserAgent(context, description.description, this.webView.getSettings());
    } catch (Throwable e) {
      // Any failure while building or configuring the view, errors included, surfaces as a single
      // WebViewInitException carrying the cause.
      throw new WebViewInitException("Init failed.", e);
    }

    // Reached only when setup succeeded, so the router is never given a half-built view.
    super.setReference(this);
  }

  public static SimpleCallback getJsListener(AdWebView2 view) {
    return view.jsListener;
  }

  @Override
  public final void evaluateJs(String js) {
    Singletons.directExecutor.execute(() -> this.webView.evaluateJs(js));
  }

  @Override
  public final ExtendedListener getPlayer() {
    return new EventHandlerRegistry(this);
  }

  @Override
  public final void emitMap(String event, Map map) {
    JsBridge.callJsWithParams(this, event, map);
  }

  @Override
  public final void emitJson(String event, JSONObject map) {
    JsBridge.dispatchAfmaEvent(this, event, map);
  }

  @Override
  public final void destroy() {
    this.webView.destroy();
  }

  @Override
  public final void emitString(String event, String paramJson) {
    JsBridge.callJs(this, event, paramJson);
  }

  @Override
  public final void onJsonEvent(String jsonMessage, JSONObject msg) {
    JsBridge.postJsonMessage(this, jsonMessage, msg);
  }

  @Override
  public final boolean isLoaded() {
    return !this.webView.isDestroyed();
  }

  @Override
  public final boolean isDestroyed() {
    return this.webView.isDestroyed();
  }

  @Override
  public final void loadUrl(String url) {
    Singletons.directExecutor.execute(() -> this.webView.loadUrl(url));
  }

  @Override
  public final void loadScriptUrl(String scriptUrl) {
    // For example, a script URL of a.js yields an HTML page whose head only loads that script; the
    // URL is inserted as is.
    this.loadHtml(
        String.format(
            "<!DOCTYPE html><html><head><script src=\"%s\"></script></head></html>",
            scriptUrl));
  }

  @Override
  public final void loadHtml(String html) {
    Singletons.directExecutor.execute(() -> this.webView.loadData(html, "text/html", "UTF-8"));
  }

  @Override
  public final void setAdListener(SimpleCallback jsListener) {
    this.jsListener = jsListener;
  }
}
