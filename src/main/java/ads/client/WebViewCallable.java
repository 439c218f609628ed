/*
 * Builds an ad web view when called, from settings captured at construction. call creates the
 * underlying web view with every stored setting and wraps it in a WebViewController. It then
 * installs a WebViewClient made by the OS-version helper and a ChromeClient bound to the wrapper.
 * All fields are final, so every call builds from the same inputs.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.OverlayLifecycleListener;
import ads.signals.internal.ServiceLocator;
import ads.signals.internal.StateListener;

import java.util.concurrent.Callable;

public final class WebViewCallable implements Callable
{
    public final Context context;
    public final WebConfig webConfig;
    public final String baseUrl;
    public final boolean javaScriptEnabled;
    public final boolean mixedContentAllowed;
    public final RequestOptions requestOptions;
    public final AdSizeParcel adRequest;
    public final AdTimingRecorder timingRecorder;
    public final StateListener stateListener;
    public final OverlayLifecycleListener lifecycleListener;
    public final ClientHints clientHints;

    public WebViewCallable(Context context, WebConfig webConfig, String baseUrl, boolean javaScriptEnabled, boolean mixedContentAllowed, RequestOptions requestOptions, AdSizeParcel adRequest, AdTimingRecorder timingRecorder, StateListener stateListener, OverlayLifecycleListener lifecycleListener, ClientHints clientHints) {
        this.context = context;
        this.webConfig = webConfig;
        this.baseUrl = baseUrl;
        this.javaScriptEnabled = javaScriptEnabled;
        this.mixedContentAllowed = mixedContentAllowed;
        this.requestOptions = requestOptions;
        this.adRequest = adRequest;
        this.timingRecorder = timingRecorder;
        this.stateListener = stateListener;
        this.lifecycleListener = lifecycleListener;
        this.clientHints = clientHints;
    }

    /**
     * Each call creates a new web view; nothing is cached between calls.
     */
    @Override
    public final Object call() {
        AdWebView3 webView = new WebViewController(AdWebViewImpl.newInstance(this.context, this.webConfig, this.baseUrl, this.javaScriptEnabled, this.mixedContentAllowed, this.requestOptions, this.adRequest, this.timingRecorder, this.stateListener, this.lifecycleListener, this.clientHints));
        // The client comes from ServiceLocator.getOsVersion(), using the wrapped view, the client
        // hints and the mixed-content flag passed at construction.
        webView.setWebViewClient(ServiceLocator.getOsVersion().createWebViewClient(webView, this.clientHints, this.mixedContentAllowed));
        // The chrome client is bound to the same wrapper, so both clients refer to the returned
        // view.
        webView.setWebChromeClient(new ChromeClient(webView));
        return webView;
    }
}
