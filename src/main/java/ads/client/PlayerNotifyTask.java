/*
 * Asks the owner's callback to continue loading, unless the owner has been released by the time
 * this task runs.
 */
package ads.client;

public final class PlayerNotifyTask implements Runnable {
    public final ErrorDispatcher owner;

    public PlayerNotifyTask(ErrorDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (!ErrorDispatcher.isReleased(owner)) {
            ErrorDispatcher.getCallback(owner).onContinueLoading(owner);
        }
    }
}
