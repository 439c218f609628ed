/*
 * Task whose run releases whatever adapter InitTask.getAdapter returns for the owning InitTask.
 */
package ads.client;

public final class DeferredRunnable implements LoadOptions {
    public final InitTask owner;

    public DeferredRunnable(InitTask owner) {
        this.owner = owner;
    }

    @Override // ads.client.TaskRunnable
    public final void run() {
        InitTask.getAdapter(this.owner).release();
    }
}
