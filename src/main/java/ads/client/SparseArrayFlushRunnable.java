package ads.client;

/**
 * Releases the listener's extractor first, then releases each sample queue in the owner's sparse
 * array, walking it by position with valueAt.
 */
public final class SparseArrayFlushRunnable implements Runnable {
   public final ErrorDispatcher owner;
   public final ExtractorProvider listener;

   public SparseArrayFlushRunnable(ErrorDispatcher owner, ExtractorProvider listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.listener.releaseExtractor();
      // The size is read once before the loop, so the loop visits only that many positions.
      int size = ErrorDispatcher.getSampleQueues(this.owner).size();

      for(int i = 0; i < size; ++i) {
         SampleQueue2 queue = ErrorDispatcher.getSampleQueues(this.owner).valueAt(i);
         queue.release();
      }
   }
}
