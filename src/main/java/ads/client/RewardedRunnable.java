/*
 * Defers rewarded adapter initialization until run is called, holding the manager and the app's
 * Runnable until then.
 */
package ads.client;

/**
 * What AdManagerImpl.loadRewardedAd hands the settings load: once the app settings are in, it
 * initializes the rewarded mediation adapters, running the app's config Runnable first.
 */
public final class RewardedRunnable implements Runnable {
  public final AdManagerImpl adManager;
  public final Runnable callback;

  public RewardedRunnable(AdManagerImpl adManager, Runnable callback) {
    this.adManager = adManager;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // The callback is handed on unchanged, and initializeRewardedAdapters decides when and whether
    // it runs.
    adManager.initializeRewardedAdapters(callback);
  }
}
