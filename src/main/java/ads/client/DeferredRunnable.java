package ads.client;

public final class DeferredRunnable implements TaskRunnable {
    public final InitTask owner;

    public DeferredRunnable(InitTask owner) {
        this.owner = owner;
    }

    @Override // ads.client.TaskRunnable
    public final void run() {
        InitTask.getTarget(this.owner).execute();
    }
}
