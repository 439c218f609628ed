/*
 * Wraps a WebView so that once destroy runs, loads, script calls, drawing, pausing, resuming and
 * touches are ignored. destroy marks the view destroyed, detaches it from its client, stops timers
 * and loads about:blank. The real teardown comes in handleEvent: it calls destroyWebView, which
 * records the destruction and runs the base destroy on a direct executor. cleanedUp keeps the
 * destroyed event to one per view, whether destroyWebView or finalize reaches it first, matching
 * the created event recorded in the constructor.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

/**
 * A WebView that ignores calls once destroyed and, on destruction, loads a blank page before the
 * underlying WebView is destroyed.
 */
@RuntimeMarker
@ParametersAreNonnullByDefault
public class AdWebView extends BaseWebView implements EventListener {

  public final AdWebViewClient client;

  /**
   * Guards cleanUp so recordWebViewDestroyed fires at most once per view.
   */
  @GuardedBy("this")
  public boolean cleanedUp;
  /**
   * Set only by destroy; every guarded override reads it through the synchronized isDestroyed.
   */
  @GuardedBy("this")
  public boolean destroyed;

  public AdWebView(Context context, AdWebViewClient webViewClient) {
    super(context);
    ServiceLocator.getEventLog().recordWebViewCreated();
    this.client = webViewClient;
    // Goes through super because this class's own setWebViewClient does nothing.
    super.setWebViewClient(webViewClient);
  }

  /** The view's client, which its impressions go to (ImpressionForwarder). */
  public final AdWebViewClient getCache() {
    return this.client;
  }

  public final synchronized boolean isDestroyed() {
    return this.destroyed;
  }

  @Override
  public synchronized void loadData(String data, String mimeType, String encoding) {
    if (this.isDestroyed()) {
      AdsLog.warn("#004 The webview is destroyed. Ignoring action.");
      return;
    }
    super.loadData(data, mimeType, encoding);
  }

  @Override
  public synchronized void loadDataWithBaseURL(
      String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    if (this.isDestroyed()) {
      AdsLog.warn("#004 The webview is destroyed. Ignoring action.");
      return;
    }
    super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
  }

  @Override
  public synchronized void loadUrl(String url) {
    if (this.isDestroyed()) {
      AdsLog.warn("#004 The webview is destroyed. Ignoring action.");
      return;
    }
    super.loadUrl(url);
  }

  @Override
  public void stopLoading() {
    if (this.isDestroyed()) {
      return;
    }
    super.stopLoading();
  }

  /**
   * Later client changes are dropped, so the client given at construction stays in place.
   */
  @Override
  public void setWebViewClient(WebViewClient webViewClient) {}

  /**
   * Does nothing here; finalize passes true, destroy passes false.
   */
  @GuardedBy("this")
  public void stopTimers(boolean calledFromFinalize) {}

  public final synchronized void cleanUp() {
    if (!this.cleanedUp) {
      this.cleanedUp = true;
      ServiceLocator.getEventLog().recordWebViewDestroyed();
    }
  }

  @Override
  public synchronized void destroy() {
    if (this.destroyed) {
      return;
    }
    // Set before the blank page loads, so any further loads are rejected.
    this.destroyed = true;
    this.client.detach(this);
    this.stopTimers(false);

    AdLog.logVerbose("Initiating WebView self destruct sequence in 3...");
    AdLog.logVerbose("Loading blank page in WebView, 2...");
    try {
      // Calls the base loadUrl directly because this class's loadUrl now rejects every call.
      super.loadUrl("about:blank");
    } catch (UnsatisfiedLinkError e) {
      ServiceLocator.getEventLog().logError(e, "AdWebViewImpl.loadUrlUnsafe");
      AdsLog.warnWithLocation("#007 Could not call remote method.", e);
    }
  }

  @TargetApi(19)
  @Override
  public synchronized void evaluateJavascript(
      String script, ValueCallback<String> resultCallback) {
    if (this.isDestroyed()) {
      AdsLog.warn("#004 The webview is destroyed. Ignoring action.");
      // A destroyed view still answers the callback, with null, so a caller waiting on it gets a
      // value.
      if (resultCallback != null) {
        resultCallback.onReceiveValue(null);
      }
      return;
    }
    super.evaluateJavascript(script, resultCallback);
  }

  @Override
  public void finalize() throws Throwable {
    try {
      synchronized (this) {
        // Timers are stopped here only if destroy has not already stopped them.
        if (!this.isDestroyed()) {
          this.stopTimers(true);
        }
        this.cleanUp();
      }
    } finally {
      // In finally so the base finalizer runs even if cleanup throws.
      super.finalize();
    }
  }

  public synchronized void destroyWebView() {
    AdLog.logVerbose("Destroying WebView!");
    this.cleanUp();
    // Runs the base WebView destroy, not this class's destroy, which would return early once
    // destroyed is set.
    Singletons.directExecutor.execute(() -> AdWebView.super.destroy());
  }

  @Override
  public final synchronized void handleEvent(RequestInfo eventInfo) {
    AdLog.logVerbose("Blank page loaded, 1...");
    this.destroyWebView();
  }

  @TargetApi(21)
  @Override
  public void onDraw(Canvas canvas) {
    if (this.isDestroyed()) {
      return;
    }
    super.onDraw(canvas);
  }

  @Override
  public void onPause() {
    if (this.isDestroyed()) {
      return;
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    if (this.isDestroyed()) {
      return;
    }
    super.onResume();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (this.isDestroyed()) {
      return false;
    }
    return super.onTouchEvent(event);
  }
}
