/*
 * Runnable that cancels the given future when run, allowing interruption.
 */
package ads.client;

public final class CancelTask implements Runnable {
   public final ListenableFuture future;

   @Override
   public final void run() {
      this.future.cancel(true);
   }

   public CancelTask(ListenableFuture future) {
      this.future = future;
   }
}
