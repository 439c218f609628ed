/*
 * Holder that pairs an AdEventListener3 with a Runnable. Both fields are fixed at construction and
 * exposed through getters.
 */
package ads.client;

public final class TaskPair {
    public final AdEventListener3 task;
    public final Runnable runnable;

    public TaskPair(AdEventListener3 task, Runnable runnable) {
        this.task = task;
        this.runnable = runnable;
    }

    public final AdEventListener3 getTask() {
        return this.task;
    }

    public final Runnable getRunnable() {
        return this.runnable;
    }
}
