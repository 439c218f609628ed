package ads.client;

/**
 * Observer that is notified of PlaybackState changes through onStateChanged.
 */
public interface PlaybackEventListener extends Observer<PlaybackState> {
    void onStateChanged(PlaybackState playbackState);
}
