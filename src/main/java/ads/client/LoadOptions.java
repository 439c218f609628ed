/*
 * A plain callback with no input and no result; whatever it does happens as a side effect.
 */
package ads.client;

/** Run when a PendingResult fails. */
public interface LoadOptions {
  void run();
}
