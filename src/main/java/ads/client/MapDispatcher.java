/*
 * Async step that hands each body entry's values to the HeaderSink registered under its key, then
 * passes the same request on as an already-completed future.
 */
package ads.client;

import java.util.Map;

public final class MapDispatcher implements AsyncFunction {
    public Map<String, HeaderSink> handlers;

    public MapDispatcher(Map<String, HeaderSink> handlers) {
        this.handlers = handlers;
    }

    @Override
    public final ListenableFuture apply(Object request) {
        RenderRequest request2 = (RenderRequest) request;
        for (KeyValueRecord entry : request2.body.entries) {
            // Entries whose key has no handler are skipped. A key that appears twice calls
            // setHeaders twice, and the later call comes last.
            if (this.handlers.containsKey(entry.key)) {
                this.handlers.get(entry.key).setHeaders(entry.values);
            }
        }
        return Futures.immediateSuccessful(request2);
    }
}
