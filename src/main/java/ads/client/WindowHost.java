/*
 * One method to implement, plus a static helper that forwards to it on the given host.
 */
package ads.client;

/** Sends the events of the window it hosts (VisibilityChangedRunnable: windowVisibilityChanged). */
public interface WindowHost {
    /** Sends the event with its payload, a flat key/value array. */
    void sendEvent(String name, String[] payload);

    /**
     * A null host throws NullPointerException here.
     */
    static void sendEvent(WindowHost host, String name, String[] payload) {
        host.sendEvent(name, payload);
    }
}
