/*
 * Contract for an ad view that loads a script URL, HTML or a URL, reports its loaded and destroyed
 * state, and exposes its listener and player.
 */
package ads.client;

import ads.signals.internal.SimpleCallback;

public abstract interface BannerAd extends BridgeTarget {
  public boolean isLoaded();
  public void loadScriptUrl(String scriptUrl);
  public void destroy();
  /** Whether destroy has run. */
  boolean isDestroyed();
  public ExtendedListener getPlayer();

  void loadHtml(String html);
  public void loadUrl(String word);
  public void setAdListener(SimpleCallback adListener);
}
