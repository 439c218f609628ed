/*
 * Declares a single no-argument action for callers to pass around and run later.
 */
package ads.client;

public interface Callback {
    void run();
}
