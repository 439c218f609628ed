/*
 * A one-method callback; what a flush sends, and when, is left to each implementation.
 */
package ads.client;

/** Something that sends what it holds once flushed (PendingFlusher: the manual tracking urls). */
public interface Flushable {
    void flush();
}
