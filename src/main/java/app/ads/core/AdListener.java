/*
 * Listener base class whose seven event hooks all do nothing, so a subclass overrides just the
 * events it cares about.
 */
package app.ads.core;

public class AdListener {
  public void onAdClicked(){}

  public void onAdClosed() {}

  public void onAdFailedToLoad(int errorCode) {}

  public void onAdImpression() {}

  public void onAdLeftApplication() {}

  public void onAdLoaded() {}

  public void onAdOpened() {
  }
}
