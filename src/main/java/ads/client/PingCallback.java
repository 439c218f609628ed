package ads.client;

import android.content.Context;

/** Receives a built ping URL and sends it, with the app's user agent when it has a context. */
public final class PingCallback implements LogSink {
  public final Context context;
  public final String webViewUserAgent;

  public PingCallback(AdUtils owner) {
    this.context = null;
    this.webViewUserAgent = null;
  }

  public PingCallback(PermissionUtil owner, Context context, String webViewUserAgent) {
    this.context = context;
    this.webViewUserAgent = webViewUserAgent;
  }

  @Override
  public final void log(String url) {
    if (context != null) {
      PermissionUtil.fireUrls(context, webViewUserAgent, url);
      return;
    }
    Singletons.backgroundExecutor.execute(() -> new SessionChannel(null).send(url));
  }
}
