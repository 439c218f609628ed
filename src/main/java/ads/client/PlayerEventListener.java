/*
 * Callbacks a player raises when its timeline, state, seek, tracks, errors, loading or playback
 * rate change.
 */
package ads.client;

public interface PlayerEventListener {
    void onTimelineChanged(Timeline timeline, Object manifest);

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onSeekProcessed();

    void onTracksChanged(ItemArray2 trackGroups, TrackSelectionArray trackSelections);

    void onPlayerError(VideoException error);

    void onLoadingChanged(boolean isLoading);

    void onPlaybackParametersChanged(PlaybackRate playbackParameters);
}
