/*
 * Callback deciding whether a page's navigation to a URL, possibly null, is consumed.
 */
package ads.client;

import androidx.annotation.Nullable;

/** Takes a URL that a page navigates to; true means it was handled and the page stays. */
public interface UrlHandler {
  boolean handleUrl(@Nullable String url);
}
