package ads.client;

/**
 * Public counters that start at zero; writes to them take no lock.
 */
public final class CounterState {
   public int countA = 0;
   public int countB = 0;
   public int countC = 0;
   public int countD = 0;
   public int countE = 0;
   public int countF = 0;
   public int countG = 0;

   // Only acquires this object's monitor; no counter is changed.
   public final synchronized void reset() {
   }
}
