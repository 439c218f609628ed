/*
 * Runnable that hands its message to the owner's queue when run.
 */
package ads.client;

public final class DispatchTask implements Runnable {
   public final BaseLoader4 owner;
   public final CounterState message;

   public DispatchTask(BaseLoader4 owner, CounterState message) {
      this.owner = owner;
      this.message = message;
   }

   @Override
   public final void run() {
      // The queue is looked up at run time, not at construction.
      BaseLoader4.queueOf(this.owner).dispatch(this.message);
   }
}
