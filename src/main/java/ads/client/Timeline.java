/*
 * Base for timelines of windows and periods. Subclasses supply the counts and the window, period
 * and index lookups. The base adds the shared EMPTY instance, a three-argument getWindow that
 * forwards with setIds false and projection 0, an emptiness check and next-window logic built on
 * getPeriod and getWindow.
 */
package ads.client;

/**
 * The structure of media, made of windows and periods.
 */
public abstract class Timeline {
   public static final Timeline EMPTY = new EmptyTimeline();

   public abstract int getWindowCount();

   public abstract PositionInfo getWindow(int index, PositionInfo window, boolean setIds, long defaultPositionProjectionUs);

   public final PositionInfo getWindow(int index, PositionInfo window, boolean setIds) {
      return this.getWindow(index, window, false, 0L);
   }

   public abstract int getPeriodCount();

   /**
    * Returns the index following {@code windowIndex}, or -1 if there is none.
    */
   public final int getNextWindowIndex(int windowIndex, TimelinePeriod period, PositionInfo window, int repeatMode) {
      // Fills period for windowIndex and window for index 0 first. For windowIndex 0, repeat mode
      // 0 gives -1 with one window, modes 1 and 2 give 0 with one window, and any other mode
      // throws. Otherwise the window at nextIndex is filled and 0 is returned. Any nonzero index
      // returns windowIndex + 1 regardless of window count.
      this.getPeriod(windowIndex, period, false);
      this.getWindow(0, window, false);
      int nextIndex = 1;
      if (windowIndex == 0) {
         if (repeatMode != 0) {
            if (repeatMode != 1) {
               if (repeatMode != 2) {
                  throw new IllegalStateException();
               }
               if (this.getWindowCount() - 1 == 0) {
                  nextIndex = 0;
               }
            } else {
               nextIndex = 0;
            }
         } else if (this.getWindowCount() - 1 == 0) {
            nextIndex = -1;
         }

         if (nextIndex == -1) {
            return -1;
         }
         this.getWindow(nextIndex, window, false);
         return 0;
      }
      return windowIndex + 1;
   }

   public abstract TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds);

   public abstract int getIndexOfPeriod(Object uid);

   public final boolean isEmpty() {
      return this.getWindowCount() == 0;
   }
}
