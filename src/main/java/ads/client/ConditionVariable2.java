/*
 * A reusable gate: block waits until open is called, and close shuts the gate again for later
 * callers.
 */
package ads.client;

public final class ConditionVariable2 {

    public boolean opened;

    public final synchronized void block() throws InterruptedException {
        while (!opened) wait();
    }


    /**
     * Returns false and wakes nobody if already open; otherwise sets the flag and wakes every
     * waiting thread.
     */
    public final synchronized boolean open() {
        if (opened) return false;
        opened = true;
        notifyAll();
        return true;
    }


    public final synchronized boolean close() {
        boolean wasOpen = opened;
        opened = false;
        return wasOpen;
    }
}
