/*
 * A single yes-or-no query; nothing here can change the availability.
 */
package ads.client;

/** Says whether a loaded full-screen ad can still be shown (AdRenderer.isAdAvailable asks it). */
public interface AdScheduler {
    boolean isAvailable();
}
