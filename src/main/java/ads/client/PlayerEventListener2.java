package ads.client;

/** Callbacks from the player engine. */
public interface PlayerEventListener2 {

  /**
   * Reports whether playback should run and the new playback state.
   */
  void onPlayerStateChanged(boolean playWhenReady, int playbackState);

  void onPlayerError(AudioDecodeException error);

  void onPlayerReady();
}
