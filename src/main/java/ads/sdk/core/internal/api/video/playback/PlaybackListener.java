/*
 * Two callbacks without arguments, one at each end of playback.
 */
package ads.sdk.core.internal.api.video.playback;

/**
 * Hears the ad's video start and play to its end.
 */
public interface PlaybackListener {
    void onVideoStarted();
    void onVideoCompleted();
}
