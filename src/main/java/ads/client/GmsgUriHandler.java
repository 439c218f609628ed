package ads.client;

import android.net.Uri;

/**
 * Passes URIs received for a web view on to that view's client, and logs an error and drops the
 * URI when getCache returns no client.
 */
public final class GmsgUriHandler implements UriCallback {
   public final AdWebView3 webView;

   public GmsgUriHandler(AdWebView3 webView) {
      this.webView = webView;
   }

   @Override
   public final void onUriReceived(Uri uri) {
      WebViewClientBase client = this.webView.getCache();
      if (client == null) {
         AdsLog.error("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
      } else {
         client.handleUri(uri);
      }
   }
}
