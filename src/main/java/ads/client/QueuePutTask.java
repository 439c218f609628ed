/*
 * Puts one request on the owner's queue, blocking until the put completes.
 */
package ads.client;

/** Task that puts a request on a blocking queue. */
public final class QueuePutTask implements Runnable {

  public final RequestQueue owner;
  public final Request request;

  public QueuePutTask(RequestQueue owner1, Request request1) {
    owner = owner1;
    request = request1;
  }

  @Override
  public final void run() {
    try {
      RequestQueue.getQueue(owner).put(request);
    } catch (InterruptedException e) {
      // Restores the interrupt flag for the running thread; the request is not queued.
      Thread.currentThread().interrupt();
    }
  }
}
