/*
 * Runnable that registers the running thread with its BackgroundTask and then runs that task's
 * work on this thread.
 */
package ads.client;

public final class ThreadAttacher implements Runnable {

  public final BackgroundTask owner;

  public ThreadAttacher(BackgroundTask owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    BackgroundTask.attachThread(owner, Thread.currentThread());
    owner.doWork();
  }
}
