package ads.client;

public final class RangeHolder {
   public final int trackId;
   /**
    * Volatile so a write from one thread is seen by readers on other threads.
    */
   public volatile long startTimeUs;
   public volatile long endTimeUs;
   public final long sizeBytes;

   public RangeHolder(int trackId, long sizeBytes) {
      this.trackId = trackId;
      this.sizeBytes = sizeBytes;
      this.startTimeUs = sizeBytes;
      this.endTimeUs = sizeBytes;
   }
}
