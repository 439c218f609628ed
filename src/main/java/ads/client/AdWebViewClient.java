/*
 * Routes a WebView's navigations and finished pages depending on whether a view has been handed
 * over through detach. Before that, URL loads go to the engine's handleUrl and finished pages fire
 * the engine's script listener. Afterwards, every navigation is left to the WebView and finished
 * pages go to the detached view as a RequestInfo. The fields are read under the client's lock, and
 * the listeners are called outside it.
 */
package ads.client;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import ads.signals.internal.SimpleCallback;

/**
 * The client of the script engine's WebView: gmsg navigations go to the engine's router, a
 * finished page to the engine's listener, and once the view is detached, the blank page that
 * destroy loads goes to the view, which then destroys itself.
 */
public final class AdWebViewClient extends WebViewClient {
  public final AdWebView2 engine;
  @Nullable public EventListener detachedView;
  /** Told of the view's impression (onImpression); none until set. */
  @Nullable public ImpressionListener impressionListener;

  public AdWebViewClient(AdWebView2 engine) {
    this.engine = engine;
  }

  /** The view's ad made an impression: its listener, if any, is told. */
  public final void onImpression() {
    ImpressionListener listener;
    synchronized (this) {
      // Only the read is locked, so the listener can call back into the client without deadlock.
      listener = this.impressionListener;
    }
    if (listener != null) {
      listener.onAdImpression();
    }
  }

  public final synchronized void detach(EventListener view) {
    this.detachedView = view;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    synchronized (this) {
      if (this.detachedView != null) {
        // Returning false lets the WebView load the URL itself, so the engine no longer sees it.
        return false;
      }
    }
    return this.engine.handleUrl(url);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    EventListener detached;
    synchronized (this) {
      detached = this.detachedView;
    }
    if (detached != null) {
      // The detached view is told, and the engine's listener is skipped for this page.
      detached.handleEvent(new RequestInfo(url));
      return;
    }
    SimpleCallback listener = AdWebView2.getJsListener(this.engine);
    if (listener != null) {
      listener.invoke();
    }
  }
}
