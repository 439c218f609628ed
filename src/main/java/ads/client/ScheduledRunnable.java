/*
 * Runnable that, when run, sets the captured StateHolder's state to 3 through the static setState.
 */
package ads.client;

public final class ScheduledRunnable implements Runnable {
    public final StateHolder owner;

    public ScheduledRunnable(StateHolder scheduler) {
        this.owner = scheduler;
    }

    @Override
    public final void run() {
        StateHolder.setState(this.owner, 3);
    }
}
