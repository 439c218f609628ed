/*
 * Declares the full contract of an ad web view: loading markup or URLs, lifecycle and pause
 * control, listener and bridge wiring, overlay state, and event messaging to the page. It extends
 * eleven narrower interfaces, so one object can be handed to code that needs any one of those
 * roles. The few default methods are built from the abstract ones: loadContent funnels into
 * loadDataWithBaseURL, and the page notifications go through the inherited emitMap and emitJson
 * sinks. Implementations supply everything else.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import ads.signals.util.Predicate;
import ads.signals.internal.OverlayLifecycleListener;
import ads.signals.internal.SignalConfig;
import ads.signals.internal.StateListener;
import app.ads.overlay.OverlayBase;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import javax.annotation.ParametersAreNonnullByDefault;

@RuntimeMarker
@ParametersAreNonnullByDefault
public interface AdWebView3 extends StateListener, AdController, JsonEventSink, AdRequestSource, ActivityContextProvider, ViewSource, StatusListener, ClientProvider, ConfigProvider, LoadStateSource, ResultListener2 {
    @Override
    void addJsInterface(String name, AbstractAdBridge bridge);

    void attachContext(Context context);

    void clearCache();

    void clearAdHistory();

    void destroy();

    @Override
    Activity getActivity();

    @Override
    android.content.Context getContext();

    OverlayBase getDefaultBridge();

    @Override
    VideoSourceRegistry getAdDisplay();

    OverlayBase getSecondaryBridge();

    Context getAppContext();

    /**
     * Annotated as nullable, so a view may hand back no cache client at all.
     */
    @Nullable
    WebViewClientBase getCache();

    @Override
    WebConfig getBrowserState();

    @Override
    SignalConfig getAdConfig();

    @Override
    AdSizeParcel getConfig();

    @Override
    RequestOptions getClient();

    TouchListener getDownloadListener();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    void getLocationOnScreen(int[] location);

    /**
     * Also nullable, per its annotation.
     */
    @Nullable
    ObjectWrapper getAdInfo();

    @Override
    @Nullable
    OverlayLifecycleListener getOverlayListener();

    android.view.ViewParent getParent();

    @Override
    android.view.View getView();

    WebView getWebView();

    android.webkit.WebViewClient getAdWebViewClient();

    int getWidth();

    String getAdUrl();

    boolean isAttached();

    @Override
    boolean isClosed();

    boolean isDetached();

    boolean isInterstitial();

    boolean isLoaded();

    boolean isPrerendered();

    /** Whether the view was shown in an overlay before (setShown). */
    boolean wasUsed();

    /** Marks the view as shown in an overlay. */
    void setShown(boolean shown);

    /** Loads an ad's page: its markup under its base URL. */
    default void loadContent(String baseUrl, String content, @Nullable String historyUrl) {
        // Fixes the MIME type as text/html and the encoding as UTF-8, so callers pass only the
        // URL, markup and optional history URL; loadContent(base, html, null) becomes
        // loadDataWithBaseURL(base, html, "text/html", "UTF-8", null).
        loadDataWithBaseURL(baseUrl, content, "text/html", "UTF-8", historyUrl);
    }

    /** Tells the page that the ad's render has finished. */
    default void onRenderFinished() {
        // A fresh empty map is sent on each call, so the event carries only its name and no
        // payload entries.
        emitMap("onRenderFinished", new java.util.HashMap<String, Object>());
    }

    /** Tells the page that its load has finished. */
    default void onLoadFinished() {
        // Same pattern as onRenderFinished: a new, empty payload under the onLoadFinished name.
        emitMap("onLoadFinished", new java.util.HashMap<String, Object>());
    }

    /** Hands the response's web view extras to the page; without extras there is nothing to hand. */
    default void applyExtras(@Nullable org.json.JSONObject extras) {
        if (extras != null) {
            emitJson("onWebViewExtras", extras);
        }
    }

    void loadData(String data, String mimeType, String encoding);

    /**
     * The target that loadContent delegates to; historyUrl may be null.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, @Nullable String historyUrl);

    void loadFormattedData(String data, String type, @Nullable String extra);

    void loadUrl(String url);

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void notifyReady();

    void onPause();

    void onResume();

    void refreshAd();

    void reloadAd();

    void resetState();

    void setInterstitialMode(boolean enabled);

    @Override
    void setBackgroundColor(int color);

    void setPaused(boolean paused);

    void setBrowserState(WebConfig config);

    void setCacheEnabled(boolean enabled);

    void setAdClickable(boolean clickable);

    void setCloseListener(OverlayBase overlay);

    void setAdOverlay(ObjectWrapper wrapper);

    void setDownloadListener(TouchListener listener);

    void setJsBridge(OverlayBase overlay);

    void setLayerType(int layerType);

    void setOnClickListener(View.OnClickListener onClickListener);

    void setOnTouchListener(View.OnTouchListener onTouchListener);

    @Override
    void setOverlayListener(OverlayLifecycleListener listener);

    void setRequestedOrientation(int orientation);

    void setScrollable(boolean scrollable);

    boolean setVisibilityState(boolean visible, int state);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void setWebListener(WebViewReadyListener listener);

    void setWebViewClient(WebViewClient webViewClient);

    void showOverlay();

    void stopAdLoading();

    /**
     * All three subscription methods key handlers by event name; the wildcard lets a handler typed
     * for this view or any of its supertypes be registered.
     */
    void subscribe(String event, MessageHandler2<? super AdWebView3> handler);

    void subscribeOnce(String event, MessageHandler2<? super AdWebView3> handler);

    void subscribeToMessage(String event, Predicate<MessageHandler2<? super AdWebView3>> filter);
}
