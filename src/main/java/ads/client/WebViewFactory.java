/*
 * Builds WebView pieces for API 21 and up: a WebResourceResponse with status and headers, an
 * InterceptingWebViewClient, the CookieManager singleton and the Material alert dialog theme.
 */
package ads.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import ads.signals.internal.ServiceLocator;

import java.io.InputStream;
import java.util.Map;

@TargetApi(21)
public class WebViewFactory extends Api17Compat {
  public WebViewFactory(int sdkVersion) {
    super(sdkVersion);
  }

  @Override
  public final WebResourceResponse createWebResourceResponse(
      String mimeType,
      String encoding,
      int statusCode,
      String reasonPhrase,
      Map<String, String> headerMap,
      InputStream data) {
    // The constructor that takes a status code, reason phrase and headers is available from API 21
    // onward.
    return new WebResourceResponse(
        mimeType,
        encoding,
        statusCode,
        reasonPhrase,
        headerMap,
        data);
  }

  @Override
  public final WebViewClientBase createWebViewClient(
      AdWebView3 adWebView,
    ClientHints clientHints,
      boolean tcf2Enabled) {
    return new InterceptingWebViewClient(adWebView, clientHints, tcf2Enabled);
  }

  @Override
  public final CookieManager getCookieManager(Context mContext) {
    // Returns null without touching CookieManager when ApiLevels reports the platform as
    // unsupported, so callers must handle null.
    if(ApiLevels.isUnsupported()) {
      return null;
    }

    try {
      return CookieManager.getInstance();
    } catch (Throwable e) {
      AdsLog.error("Failed to obtain CookieManager.", e);
      ServiceLocator.getEventLog().logError(e, "ApiLevelUtil.getCookieManager");
      return null;
    }
  }

  @Override
  public final int getAlertDialogTheme() {
    return android.R.style.Theme_Material_Dialog_Alert;
  }
}
