package ads.client;

public final class ThreadAttacher implements Runnable {

  public final Attachable owner;

  public ThreadAttacher(Attachable owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // Records the current thread on the owner before its work starts.
    Attachable.attachThread(owner, Thread.currentThread());
    owner.execute();
  }
}
