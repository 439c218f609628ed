package ads.client;

/**
 * Pairs a period index with a byte size. Both volatile time fields start out equal to sizeBytes
 * and can be reassigned later.
 */
public final class RangeHolder {
   public final int periodIndex;
   public volatile long startTimeUs;
   public volatile long endTimeUs;
   public final long sizeBytes;

   public RangeHolder(int trackId, long sizeBytes) {
      this.periodIndex = trackId;
      this.sizeBytes = sizeBytes;
      this.startTimeUs = sizeBytes;
      this.endTimeUs = sizeBytes;
   }
}
