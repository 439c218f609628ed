package ads.client;

/**
 * When run, hands the held AdErrorInfo to the owning EventDispatcher2's listener through onError.
 */
public final class OwnerRunnable implements Runnable {
   public final EventDispatcher2 owner;
   public final AdErrorInfo task;

   public OwnerRunnable(EventDispatcher2 owner, AdErrorInfo task) {
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final void run() {
      EventDispatcher2.getListener(this.owner).onError(this.task);
   }
}
