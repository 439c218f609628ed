/*
 * Maps a seek time to a stored position via a floor binary search. The total duration is the last
 * timestamp plus the last duration, or 0 with no chunks.
 */
package ads.client;

/** Maps seek times to chunk positions. */
public final class ChunkSeekMap implements SeekableTimeline {

  public final long durationUs;
  public final long[] timesUs;
  public final long[] durations;
  public final int chunkCount;

  public ChunkSeekMap(int[] offsets, long[] sizes, long[] timestamps, long[] durationsArg) {
    this.timesUs = sizes;
    this.durations = durationsArg;
    this.chunkCount = offsets.length;
    if (this.chunkCount > 0) {
      // E.g. timestamps [0, 1000] and durations [1000, 500] give 1500.
      this.durationUs = timestamps[this.chunkCount - 1] + this.durations[this.chunkCount - 1];
    } else {
      this.durationUs = 0L;
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getSeekPositionUs(long seekTimeUs) {
    // Searches the durations array and returns the timesUs entry at the floor index found.
    int index = Util.binarySearchFloor(this.durations, seekTimeUs, true, true);
    return this.timesUs[index];
  }

  @Override
  public long getDurationUs() {
    return this.durationUs;
  }
}
