/*
 * A single query with no arguments; nothing here tells callers when the answer changes.
 */
package ads.client;

/** Tells whether what it loaded has been closed (destroyed) since. */
public interface LoadStateSource {
  boolean isClosed();
}
