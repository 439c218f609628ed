package ads.client;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;

/**
 * A banner whose ad is a page: the response's HTML in an ad web view (AdWebView) of the banner's
 * size. The view's client (AdWebViewClient) takes a script engine (AdWebView2, which keeps a hidden
 * web view of its own): the page's gmsgs go to the engine's router, and its listener hears when the
 * page has finished, which is when the banner is loaded. AdWebView3, the full ad web view, is out
 * of the build. Shown, the banner pings the response's impression URLs.
 */
public final class BannerWebAd extends ConfigEntry implements LifecycleCallbacks {
    /** Seconds until the next banner; the response names none. */
    public static final int REFRESH_INTERVAL = 60;

    public final HttpClient httpClient;
    public final String adUnitId;
    public final AdSize adSize;
    public final AdResponse response;
    public final AdWebView2 router;
    public final AdWebView webView;

    public BannerWebAd(Context context, HttpClient httpClient, AdSizeParcel versionInfo, String adUnitId, AdSize adSize,
            AdResponse response) throws WebViewInitException {
        this.httpClient = httpClient;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.response = response;
        this.router = new AdWebView2(context, versionInfo);
        this.webView = new AdWebView(context, new AdWebViewClient(router));
        this.webView.setLayoutParams(new FrameLayout.LayoutParams(adSize.width, adSize.height));
    }

    /** Loads the page; the future gives this banner once the page has finished. */
    public final ListenableFuture<ConfigEntry> load() {
        CompletionSource<ConfigEntry> loaded = new CompletionSource<>();
        router.setAdListener(() -> loaded.set(this));
        refresh();
        return loaded;
    }

    @Override
    public final void refresh() {
        webView.loadDataWithBaseURL(response.ad.baseUrl, response.ad.content, "text/html", "UTF-8", null);
    }

    @Override
    public final String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final VideoController getVideoController() {
        return null;
    }

    /** The size the response names, else the one asked for. */
    @Override
    public final AdSizeInfo getAdSizeInfo() {
        return response.adSizes.isEmpty()
                ? new AdSizeInfo(adSize.requestedWidth, adSize.requestedHeight, false) : response.adSizes.get(0);
    }

    @Override
    public final void setAdSize(ViewGroup frame, AdSize adSize) {
        webView.setLayoutParams(new FrameLayout.LayoutParams(adSize.width, adSize.height));
        frame.setMinimumWidth(adSize.width);
        frame.setMinimumHeight(adSize.height);
    }

    @Override
    public final LifecycleCallbacks getLifecycle() {
        return this;
    }

    @Override
    public final void onCreate(Context context) {
    }

    @Override
    public final void onResume(Context context) {
        webView.onResume();
    }

    @Override
    public final void onPause(Context context) {
        webView.onPause();
    }

    @Override
    public final View getView() {
        return webView;
    }

    @Override
    public final void onShown() {
        for (String url : response.impressionUrls) {
            httpClient.getString(url, new HashMap<>());
        }
    }

    @Override
    public final int getRefreshInterval() {
        return REFRESH_INTERVAL;
    }

    @Override
    public final void destroy() {
        webView.destroy();
        router.destroy();
    }
}
