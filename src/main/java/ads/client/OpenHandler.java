/*
 * Handles the open message: it opens "u" in the browser, then tells the click listener, then the
 * leave-application listener. Either listener may be null and is then skipped.
 */
package ads.client;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The "/open" gmsg of a full-screen ad view: the page opens the url "u" in the browser; the click
 * listener hears the click and the event listener that the ad left the application (each if given).
 */
public final class OpenHandler<T extends AdWebView3> implements MessageHandler2<T> {
  @Nullable public final AdClickListener clickListener;
  @Nullable public final AdEventListener6 eventListener;

  public OpenHandler(@Nullable AdClickListener clickListener, @Nullable AdEventListener6 eventListener) {
    this.clickListener = clickListener;
    this.eventListener = eventListener;
  }

  @Override
  public final void handle(T webView, Map<String, String> params) {
    String url = params.get("u");
    // Without a url nothing is opened and neither listener hears anything; the message is only
    // logged.
    if (url == null) {
      AdsLog.warn("URL missing from open GMSG.");
      return;
    }
    // Uri.parse does not validate, so a malformed url still reaches the browser call.
    PermissionUtil.openBrowser(webView.getContext(), Uri.parse(url));
    if (clickListener != null) {
      clickListener.onAdClicked();
    }
    if (eventListener != null) {
      eventListener.onAdLeftApplication();
    }
  }
}
