package ads.client;

/**
 * Positions and duration are longs. Playback state is an int.
 */
public interface PlayerControl {
    void addListener(PlayerListener listener);

    long getBufferedPosition();

    long getCurrentPosition();

    long getDuration();

    int getPlaybackState();

    boolean isPlaying();

    void prepare(BaseRenderer2... renderers);

    void release();

    void seekTo(long position);

    void sendMessage(MessageTarget target, int messageType, Object message);

    void sendMessageLater(MessageTarget target, int messageType, Object message);

    void setPlayWhenReady(boolean playWhenReady);

    void setRepeatEnabled(int index, boolean enabled);

    void stop();
}
