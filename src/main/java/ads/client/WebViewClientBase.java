/*
 * Tracks one page's progress under the client's lock. onPageFinished marks the page ready and runs
 * ready listeners, then either reports the load at once or, after start(), holds it until stop().
 * reportLoaded tells the view, the load listener, the ready callback and the queued load
 * listeners. The flags and lists are shared between WebView callbacks and other threads, so they
 * are touched only under the lock, while listeners always run after it is released.
 */
package ads.client;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The client of an ad web view (AdWebView3): it holds the view's gmsg router, so a gmsg that the
 * page sends, by the JS interface or by a navigation, goes to the handlers subscribed to its path
 * with the view as their target; a finished page goes to the load listener.
 */
public class WebViewClientBase extends WebViewClient {
  public final AdWebView3 webView;
  public final GmsgRouter<AdWebView3> router = new GmsgRouter<>();
  public final ClientHints clientHints;
  public final boolean mixedContentAllowed;
  @Nullable public Refreshable loadListener;
  /** Run once a finished page has been reported (InterstitialAdRenderer's replacement view). */
  @Nullable public Runnable readyCallback;
  /** Told of the page's impression (recordImpression); none until set. */
  @Nullable public ImpressionListener impressionListener;
  /** The page asked to report its load later ("/delayPageLoaded" start). */
  public boolean loadDelayed;
  /** A finished page's report that waits on the page. */
  public boolean loadHeld;
  /** While enabled, the page's ready and load reach the listeners added below (NativeVideoLoader). */
  public boolean enabled;
  /** The page has finished (ready) and has reported its load (loaded), since the last reset. */
  public boolean pageReady;
  public boolean pageLoaded;
  public final List<Runnable> readyListeners = new ArrayList<>();
  public final List<Consumer<Boolean>> loadListeners = new ArrayList<>();
  /** Told of each resource the page requests (the banner's bindings hand it over); none until set. */
  @Nullable public volatile SafeBrowsingReporter safeBrowsingReporter;
  /** Where the page was last told its view is on the screen. */
  public int positionX;
  public int positionY;

  public WebViewClientBase(AdWebView3 webView, ClientHints clientHints, boolean mixedContentAllowed) {
    this.webView = webView;
    this.clientHints = clientHints;
    this.mixedContentAllowed = mixedContentAllowed;
    this.router.setReference(webView);
  }

  public final synchronized void setLoadListener(@Nullable Refreshable loadListener) {
    this.loadListener = loadListener;
  }

  public final synchronized void setReadyCallback(@Nullable Runnable readyCallback) {
    this.readyCallback = readyCallback;
  }

  public final synchronized void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /** Runs once the page has finished, at once if it has; the page may still hold its load. */
  public final void addOnReadyListener(Runnable listener) {
    // The check and the add share the lock with onPageFinished, so a listener is either queued
    // before the list is taken or sees pageReady set. While disabled, listeners are only queued
    // and takeIfEnabled leaves them there. Those added before setEnabled(true) run at the next
    // finish, while those added after a finish while enabled run at once.
    synchronized (this) {
      if (!(enabled && pageReady)) {
        readyListeners.add(listener);
        return;
      }
    }
    listener.run();
  }

  /** Told (true) once the page has reported its load, at once if it has. */
  public final void addOnLoadListener(Consumer<Boolean> listener) {
    synchronized (this) {
      // Same rule as the ready list, keyed on pageLoaded. A page held by start() is ready but not
      // loaded, so load listeners keep waiting until stop() reports it.
      if (!(enabled && pageLoaded)) {
        loadListeners.add(listener);
        return;
      }
    }
    listener.accept(true);
  }

  /**
   * A resource the page requests, by URL and headers: the safe browsing reporter, if any, records
   * it; a gcache:// resource is read from the host's cache service (this runs off the main thread,
   * where the service's connection reports); else the view's answer for the URL, if any.
   */
  @Nullable
  public WebResourceResponse interceptRequest(WebView view, String url, Map<String, String> headers) {
    SafeBrowsingReporter reporter = this.safeBrowsingReporter;
    if (reporter != null) {
      reporter.addResource(url, headers, 0);
    }
    CacheOffering offering = CacheOffering.parse(url);
    if (offering == null) {
      return shouldInterceptRequest(view, url);
    }
    try {
      // The type is the one the offered source's name gives.
      String type = offering.url == null ? null : URLConnection.guessContentTypeFromName(Uri.parse(offering.url).getPath());
      // get blocks this thread for at most 60 seconds, and the encoding is left null. A timeout,
      // an interruption or a failed read is logged and answered with null.
      return new WebResourceResponse(type, null,
          new CacheConnectionHolder().read(view.getContext(), Looper.getMainLooper(), offering).get(60, TimeUnit.SECONDS));
    } catch (ExecutionException | InterruptedException | TimeoutException e) {
      AdsLog.warn("Could not read the cached resource " + url, e);
      return null;
    }
  }

  /** A gmsg URI that the page handed over: its path's handlers get its parameters. */
  public final void handleUri(Uri uri) {
    this.router.handleGoogleUri(uri);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // The router's verdict is returned as is. Under WebViewClient's contract, true keeps the
    // WebView from navigating to a URL the router took, and false lets it load.
    return this.router.handleUrl(url);
  }

  public final synchronized void updatePosition(int x, int y) {
    this.positionX = x;
    this.positionY = y;
  }

  /** From now on a finished page is reported only when the page says so (stop). */
  public final synchronized void start() {
    this.loadDelayed = true;
  }

  /** The page is ready: a finished page held till now is reported. */
  public final void stop() {
    boolean held;
    synchronized (this) {
      // The held flag is read and cleared in one locked step, so a held page is reported once.
      // After start() and a finish, the first stop reports and a second finds loadHeld false and
      // does nothing.
      held = this.loadHeld;
      this.loadDelayed = false;
      this.loadHeld = false;
    }
    if (held) {
      reportLoaded();
    }
  }

  /** The page drops its delay: a held report is dropped, later pages are reported as they finish. */
  public final synchronized void cancel() {
    this.loadDelayed = false;
    this.loadHeld = false;
  }

  /** The page is dropped (its view stopped loading): no load is held, nor reported to the listener. */
  public final synchronized void reset() {
    // The queued ready and load listeners and the enabled flag survive a reset, so listeners
    // waiting on this page run when the next page finishes.
    this.loadListener = null;
    this.pageReady = false;
    this.pageLoaded = false;
    this.readyCallback = null;
    this.loadDelayed = false;
    this.loadHeld = false;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    List<Runnable> ready;
    synchronized (this) {
      this.pageReady = true;
      ready = takeIfEnabled(this.readyListeners);
    }
    for (Runnable listener : ready) {
      listener.run();
    }
    synchronized (this) {
      // Checked in a second locked step after the ready listeners ran, so a start() or stop()
      // called from one of them takes effect for this same page.
      if (this.loadDelayed) {
        this.loadHeld = true;
        return;
      }
    }
    reportLoaded();
  }

  /** The listener gets the web view once its page is ready (reportLoaded), in place of any earlier one. */
  public final void whenReady(Callback3<AdWebView3> listener) {
    setLoadListener(() -> listener.onResult(this.webView));
  }

  /** The page's ad made an impression: its listener, if any, is told. */
  public final void recordImpression() {
    ImpressionListener listener;
    synchronized (this) {
      listener = this.impressionListener;
    }
    if (listener != null) {
      listener.onAdImpression();
    }
  }

  public final void reportLoaded() {
    Refreshable listener;
    Runnable ready;
    List<Consumer<Boolean>> loaded;
    synchronized (this) {
      listener = this.loadListener;
      ready = this.readyCallback;
      // pageLoaded is set even while disabled, so load listeners added after enabling are told at
      // once. notifyReady always runs first, then the load listener, the ready callback and the
      // queued load listeners, in that order.
      this.pageLoaded = true;
      loaded = takeIfEnabled(this.loadListeners);
    }
    this.webView.notifyReady();
    if (listener != null) {
      listener.onRefresh();
    }
    if (ready != null) {
      ready.run();
    }
    for (Consumer<Boolean> each : loaded) {
      each.accept(true);
    }
  }

  private <T> List<T> takeIfEnabled(List<T> listeners) {
    // Its only callers hold the lock. While disabled the queue is left untouched; otherwise it is
    // copied and cleared, so each queued listener runs once.
    if (!this.enabled) {
      return Collections.emptyList();
    }
    List<T> taken = new ArrayList<>(listeners);
    listeners.clear();
    return taken;
  }
}
