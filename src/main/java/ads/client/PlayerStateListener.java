/*
 * Forwards player events to an AdExoPlayerView. State changes update the view's stored playback
 * state and trigger its ready or ended notification, and errors are reported under "PlayerError"
 * with their message.
 */
package ads.client;

public final class PlayerStateListener implements PlayerEventListener2 {
    public final AdExoPlayerView host;

    public PlayerStateListener(AdExoPlayerView host) {
        super();
        this.host = host;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // A report of the state already stored is ignored, so a notification fires only when the
        // state changes.
        if(AdExoPlayerView.readPlaybackState(this.host) != playbackState) {
            AdExoPlayerView.storePlaybackState(this.host, playbackState);
            // The new state is stored before this switch. Only 4 and 5 notify; any other state
            // just updates the stored value.
            switch(playbackState) {
            case 4:
                AdExoPlayerView.notifyReady(this.host);
                return;
            case 5:
                AdExoPlayerView.notifyEnded(this.host);
                return;
            default:
                return;
            }
        }
    }

    @Override
    public final void onPlayerError(AudioDecodeException error) {
        AdExoPlayerView.reportError(this.host, "PlayerError", error.getMessage());
    }

    @Override
    public final void onPlayerReady() {
    }
}
