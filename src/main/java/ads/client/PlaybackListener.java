/*
 * Callback contract for buffering progress, playback state changes and readiness.
 */
package ads.client;

public interface PlaybackListener {

  void onProgress(int bufferedPercent, long totalBufferedDurationMs, long currentPositionMs);

  void onStateChanged(int currentState);

  void onReady();
}
