/*
 * Four notifications with no arguments and no results: a rewarded ad opening, and a video
 * starting, pausing and ending.
 */
package ads.client;

/**
 * Where a per-ad component's listener (AdListenerAdapter) reports the ad's video events and the
 * opening of a rewarded ad.
 */
public interface VideoEventNotifier {
    void onRewardedAdOpened();

    void onVideoStart();

    void onVideoPause();

    void onVideoEnd();
}
