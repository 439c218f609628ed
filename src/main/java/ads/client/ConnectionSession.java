/*
 * Callers read the period's track groups, call selectTracks with arrays of equal length holding
 * one slot per selection, and then poll getBufferedPositionUs to learn how far the period has
 * loaded.
 */
package ads.client;

/**
 * One period of a media source (ConnectionHandler creates and removes it): its track groups, the
 * sample streams that a track selection opens on it, and how far it is buffered.
 */
public interface ConnectionSession {
    ItemArray2 getTrackGroups();

    /**
     * Opens a stream in streams for each selection (keeping one where mayRetainStreamFlags allows),
     * marks in streamResetFlags each new one, and returns the position it plays from.
     */
    long selectTracks(TrackSource[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs);

    /** Long.MIN_VALUE once the period is buffered to its end. */
    long getBufferedPositionUs();
}
