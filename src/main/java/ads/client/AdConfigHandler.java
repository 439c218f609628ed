/*
 * A single callback that takes nothing and returns nothing.
 */
package ads.client;

/** Told when an ad whose impression counts on opening (types 0 and 1) was opened. */
public interface AdConfigHandler {
    void notifyOpened();
}
