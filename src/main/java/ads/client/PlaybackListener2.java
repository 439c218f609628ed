/*
 * Declares one callback that reports whether playback finished, along with a duration.
 */
package ads.client;

public interface PlaybackListener2 {
    void onUpdate(boolean isFinished, long durationMs);
}
