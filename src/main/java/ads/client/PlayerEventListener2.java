package ads.client;

/** Callbacks from the player engine. */
public interface PlayerEventListener2 {

  /**
   * Reports whether playback should run and the new playback state.
   */
  void onStateChanged(boolean playWhenReady, int playbackState);

  void onPayload(AudioDecodeException error);

  void onComplete();
}
