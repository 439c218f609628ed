/*
 * One-method callback that receives a batch of pending entry strings at once.
 */
package ads.client;

import java.util.List;

/** The request's context that pending entries are flushed to (PendingFlusher hands it its urls). */
public interface RequestContext {
    void flushEntries(List<String> entries);
}
