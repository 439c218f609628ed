package ads.client;

public final class CancelTask implements Runnable {
   public final ListenableFutureTask future;

   @Override
   public final void run() {
      // true also asks that a task already running be interrupted.
      this.future.cancel(true);
   }

   public CancelTask(ListenableFutureTask future) {
      this.future = future;
   }
}
