/*
 * Returns the WebView cookie string for one fixed ad-serving host, using the cookie manager
 * obtained through the service locator, or an empty string when no cookie manager is available.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;
import android.content.Context;
import android.webkit.CookieManager;

import java.util.concurrent.Callable;

public final class CookieFetcher implements Callable {
  public final Context context;

  public CookieFetcher(Context context) {
    this.context = context;
  }

  @Override
  public final Object call() {
    CookieManager cookieManager =
        ServiceLocator.getOsVersion()
            .getCookieManager(context);
    return cookieManager != null ? cookieManager.getCookie("googleads.g.doubleclick.net") : "";
  }
}
