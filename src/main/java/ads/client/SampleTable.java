package ads.client;

/**
 * Holds parallel per-sample arrays, checked to have equal lengths at construction, and finds sync
 * entries around a given time. Both lookups binary-search positionsUs for the time, then scan
 * backward or forward for the first index whose sizes value has its low bit set. They return -1
 * when no such index exists.
 */
public final class SampleTable {
   public final int count;
   public final long[] timesUs;
   public final int[] flags;
   public final int offset;
   public final long[] positionsUs;
   public final int[] sizes;

   public SampleTable(long[] timesUs, int[] flags, int offset, long[] positionsUs, int[] sizes) {
      boolean valid;
      if (flags.length == positionsUs.length) {
         valid = true;
      } else {
         valid = false;
      }

      // Each check compares an array against positionsUs, so all four arrays must share one length
      // or checkArgument throws.
      Preconditions.checkArgument(valid);
      if (timesUs.length == positionsUs.length) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid);
      if (sizes.length == positionsUs.length) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid);
      this.timesUs = timesUs;
      this.flags = flags;
      this.offset = offset;
      this.positionsUs = positionsUs;
      this.sizes = sizes;
      // count comes from timesUs.length, which the checks above make equal to the length of every
      // other array.
      this.count = timesUs.length;
   }

   public final int getPreviousSyncIndex(long timeUs) {
      for(int i = Util.binarySearchFloor(this.positionsUs, timeUs, true, false); i >= 0; --i) {
         if ((this.sizes[i] & 1) != 0) {
            return i;
         }
      }

      return -1;
   }

   public final int getNextSyncIndex(long timeUs) {
      for(int i = Util.binarySearchCeil(this.positionsUs, timeUs, true, false); i < this.positionsUs.length; ++i) {
         if ((this.sizes[i] & 1) != 0) {
            return i;
         }
      }

      return -1;
   }
}
