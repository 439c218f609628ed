package ads.client;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

/**
 * A banner whose ad is a page: the response's HTML in an ad web view of the banner's size. The
 * view's client hands the page's gmsgs to a router (AdWebView2) and tells it when the page has
 * finished, which is when the banner is loaded. Shown, it pings the response's impression URLs.
 */
public final class BannerWebAd extends ConfigEntry {
    /** Seconds until the next banner; the response names none. */
    public static final int REFRESH_INTERVAL = 60;

    public final HttpClient httpClient;
    public final AdResponse response;
    public final AdWebView2 router;
    public final AdWebView webView;

    public BannerWebAd(Context context, HttpClient httpClient, AdSizeParcel versionInfo, AdSize adSize, AdResponse response)
            throws WebViewInitException {
        this.httpClient = httpClient;
        this.response = response;
        this.router = new AdWebView2(context, versionInfo);
        this.webView = new AdWebView(context, new AdWebViewClient(router));
        this.webView.setLayoutParams(new FrameLayout.LayoutParams(adSize.width, adSize.height));
    }

    /** Loads the page; the future gives this banner once the page has finished. */
    public final ListenableFuture<ConfigEntry> load() {
        CompletionSource<ConfigEntry> loaded = new CompletionSource<>();
        router.setAdListener(() -> loaded.set(this));
        webView.loadDataWithBaseURL(response.ad.baseUrl, response.ad.content, "text/html", "UTF-8", null);
        return loaded;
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
