/*
 * The constructor builds an AdWebView3 from the context, ad size and request options with the
 * default WebConfig, and marks its view as not drawing. Load and script-evaluation calls go
 * through runOnUiThread. Listener, event and lifecycle calls go straight to the web view, or to
 * JsBridge helpers that receive this wrapper.
 */
package ads.client;

import ads.signals.internal.SimpleCallback;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

import ads.signals.internal.ServiceLocator;
import ads.signals.internal.SignalConfig;

/**
 * Wraps an ad web view and runs its loading calls on the UI thread.
 */
@RuntimeMarker
@ParametersAreNonnullByDefault
public final class WebViewWrapper implements BridgeTarget, BannerAd {
    public final AdWebView3 webView;

    public WebViewWrapper(
            Context context, AdSizeParcel adSizeParcel, @Nullable RequestOptions requestOptions, SignalConfig versionInfoParcel) throws WebViewInitException {

        ServiceLocator.getOsVersion();
        this.webView = AdWebViewFactory.newAdWebView(
                context,
                WebConfig.getDefaultConfig(),
                "",
                false,
                false,
                requestOptions,
                adSizeParcel,
                null,
                null,
                null,
                ClientHints.current()
        );

        // setWillNotDraw(true) tells Android that the view draws nothing of its own, so its onDraw
        // is skipped.
        this.webView.getView().setWillNotDraw(true);
    }

    public static void runOnUiThread(Runnable runnable) {
        AdLogger.getAdStorage();
        // On the main thread the runnable finishes before this returns. From any other thread it
        // is posted and runs later, so the caller cannot assume it is done.
        if (AdUtils.isOnMainThread()) {
            runnable.run();
        } else {
            PermissionUtil.mainHandler.post(runnable);
        }
    }

    public static AdWebView3 getWebView(WebViewWrapper wrapper) {
        return wrapper.webView;
    }

    @Override
    public final void removeListener(final String str, final MessageHandler2<? super BridgeTarget> monitor) {
        // The monitor is wrapped in GmsListenerPredicate and passed to subscribeToMessage.
        this.webView.subscribeToMessage(str, new GmsListenerPredicate(monitor));
    }

    @Override
    public final void addListener(final String str, final MessageHandler2<? super BridgeTarget> monitor) {
        // ScopedHandler receives both this wrapper and the monitor.
        this.webView.subscribe(str, new ScopedHandler(this, monitor));
    }

    @Override
    public final void emitJson(String str, JSONObject jSONObject) {
        JsBridge.dispatchAfmaEvent(this, str, jSONObject);
    }

    @Override
    public final void evaluateJs(String str) {
        // The lambda runs on the UI thread, where the web view is called.
        runOnUiThread(() -> this.webView.evaluateJs(str));
    }

    @Override
    public final boolean isLoaded() {
        return this.webView.isLoaded();
    }

    @Override
    public final void emitMap(String str, Map map) {
        JsBridge.callJsWithParams(this, str, map);
    }

    @Override
    public final void emitString(String str, String str2) {
        JsBridge.callJs(this, str, str2);
    }

    @Override
    public final void onJsonEvent(String str, JSONObject jSONObject) {
        JsBridge.postJsonMessage(this, str, jSONObject);
    }

    @Override
    public final void destroy() {
        this.webView.destroy();
    }

    @Override
    public final boolean isDestroyed() {
        // The destroyed state is taken from the web view's isClosed.
        return this.webView.isClosed();
    }

    @Override
    public final ExtendedListener getPlayer() {
        // Each call returns a new registry bound to this wrapper.
        return new EventHandlerRegistry(this);
    }

    @Override
    public final void loadScriptUrl(String url) {
        // The url is inserted as-is into an otherwise empty page: for "a.js" the head holds
        // <script src="a.js"></script> and the body is empty. The page is then loaded as HTML on
        // the UI thread.
        runOnUiThread(new LoadHtmlTask(this, String.format(
                "<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>",
                url)));
    }

    @Override
    public final void setAdListener(SimpleCallback callback) {
        this.webView.getCache().setLoadListener(ActionWrapper.wrap(callback));
    }

    @Override
    public final void loadUrl(String adUnitId) {
        // The argument is handed to LoadUrlTask, which runs on the UI thread.
        runOnUiThread(new LoadUrlTask(this, adUnitId));
    }

    @Override
    public final void loadHtml(String mobId) {
        // The argument is handed to LoadHtmlTask as HTML content, the same task that loadScriptUrl
        // uses.
        runOnUiThread(new LoadHtmlTask(this, mobId));
    }
}
