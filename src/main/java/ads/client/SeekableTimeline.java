/*
 * A contract for querying seekability, duration, and the seek position for a given position.
 */
package ads.client;

public interface SeekableTimeline {
  boolean isSeekable();

  long getDurationUs();

  long getSeekPositionUs(long positionUs);

}
