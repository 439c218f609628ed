/*
 * Callback contract for ad lifecycle events: app events carrying a reward item with a name and
 * data, exposure, open, close, leaving the app and clicks.
 */
package ads.client;

public interface AdEventListener6 {
    void onAppEvent(RemoteRewardItem rewardItem, String name, String data);
    void onAdExposed();
    void onAdOpened();

    void onAdClosed();
    void onAdLeftApplication();
    void onAdClicked2();
}
