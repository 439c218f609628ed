package ads.client;

import android.os.Handler;

/**
 * Stand-in for the player's playback engine (its loop over renderers, sources and load control),
 * which the tree doesn't hold. It plays nothing: it answers MediaPlayerImpl with the messages it
 * counts (0 prepare ack, 1 state, 4 seek ack) and hands each player message to its target at once.
 */
public final class InternalPlayer {
    private final Handler eventHandler;

    public InternalPlayer(TrackRenderer[] renderers, TrackSelector trackSelector, LoaderControl loadControl,
            boolean playWhenReady, int repeatMode, Handler eventHandler, RangeHolder playbackInfo, Player2 player) {
        this.eventHandler = eventHandler;
    }

    public void prepare(MediaInput mediaInput, boolean resetPosition) {
        eventHandler.obtainMessage(0).sendToTarget();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
    }

    public void seekTo(Timeline timeline, int windowIndex, long positionUs) {
        eventHandler.obtainMessage(4, 1, 0, new RangeHolder(0, positionUs == -9223372036854775807L ? 0L : positionUs)).sendToTarget();
    }

    public void stop() {
        eventHandler.obtainMessage(1, 1, 0).sendToTarget();
    }

    public void release() {
        stop();
    }

    public void sendMessages(PlayerMessage... messages) {
        for (PlayerMessage message : messages) {
            message.target.onEvent(message.messageType, message.message);
        }
    }

    public void sendMessagesBlocking(PlayerMessage... messages) {
        sendMessages(messages);
    }
}
