package ads.client;

/**
 * The player that MediaPlayerImpl is: a single media input, renderers addressed by messages.
 * Player is the other design, with several sources and audio attributes.
 */
public interface Player2 {
    void addListener(PlayerEventListener listener);

    void removeListener(PlayerEventListener listener);

    int getPlaybackState();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(long positionMs);

    void stop();

    void release();

    void prepare(MediaInput mediaInput);

    /** Delivers each message to its target on the playback thread, without waiting. */
    void sendMessages(PlayerMessage... messages);

    /** As sendMessages, returning once every message is delivered. */
    void sendMessagesBlocking(PlayerMessage... messages);

    int getRendererCount();

    long getDuration();

    long getContentPosition();

    long getBufferedPosition();
}
