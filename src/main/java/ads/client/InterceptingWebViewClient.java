/*
 * WebView client for API 21 and later. It turns a WebResourceRequest into its URL string and
 * headers and hands them to the base class's interceptRequest.
 */
package ads.client;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

@RuntimeMarker
@TargetApi(21)
public final class InterceptingWebViewClient extends WebViewClientBase {
    public InterceptingWebViewClient(AdWebView3 adWebView3, ClientHints resourceHandler, boolean z) {
        super(adWebView3, resourceHandler, z);
    }

    @Override
    @Nullable
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // A missing request or URL returns null, which tells the WebView to load the resource
        // itself.
        return (webResourceRequest == null || webResourceRequest.getUrl() == null) ? null : interceptRequest(webView, webResourceRequest.getUrl().toString(), webResourceRequest.getRequestHeaders());
    }
}
