package ads.client;

/**
 * Callback that receives each new playback state.
 */
public interface PlaybackEventListener {
    void onStateChanged(PlaybackState playbackState);
}
