package ads.client;

/**
 * A player's playback state as PlaybackEventListener hears of it: the state code a player keeps
 * (PlayerStateHolder's playbackState).
 */
public final class PlaybackState {
    public final int state;

    public PlaybackState(int state) {
        this.state = state;
    }
}
