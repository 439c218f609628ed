/*
 * Declares player control: listener registration, play-when-ready, seeking, stop and release,
 * media sources and duration and position queries.
 */
package ads.client;

public interface Player {
    void addListener(PlayerEventListener PlayerEventListener);

    void removeListener(PlayerEventListener PlayerEventListener);

    int getPlaybackState();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(long z);

    void stop();

    void release();

    void setAudioAttributes(ConnectionHandler ConnectionHandler);

    /**
     * Sources are passed as varargs, so one call can prepare several at once.
     */
    void prepare(ConnectionHandler... mediaSources);

    void addMediaSources(ConnectionHandler... mediaSourceArr);

    long getDuration();

    long getContentPosition();

    long getBufferedPosition();

    int getCurrentWindowIndex();
}
