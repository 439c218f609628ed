/*
 * Describes how a media player is controlled: preparing it with renderers, starting, stopping and
 * seeking, reading its positions, duration and state, adding listeners, and sending typed messages
 * to targets now or later.
 */
package ads.client;

public interface PlayerControl {
    void addListener(PlayerEventListener2 listener);

    long getBufferedPosition();

    long getCurrentPosition();

    long getDuration();

    int getPlaybackState();

    boolean isPlaying();

    void prepare(BaseRenderer2... renderers);

    void release();

    void seekTo(long position);

    void sendMessage(ResultCallback4 target, int messageType, Object message);

    void sendMessageLater(ResultCallback4 target, int messageType, Object message);

    void setPlayWhenReady(boolean playWhenReady);

    void setRepeatEnabled(int index, boolean enabled);

    void stop();
}
