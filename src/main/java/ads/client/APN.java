/*
 * Six void callbacks; only onAppEvent takes arguments, the reward item plus the event's name and
 * info strings.
 */
package ads.client;

/** Hears a shown ad's events: opened, closed, left the app, its video's start and end, app events. */
public interface APN {
  void onAdOpened();

  void onAdClosed();

  void onAdLeftApplication();

  void onVideoStarted();

  void onVideoCompleted();

  void onAppEvent(RemoteRewardItem remoteRewardItem, String name, String info);
}
