/*
 * Handler wrapper that forwards each message to the inner listener with the stored WebViewWrapper
 * as source, discarding the object that handle was called with and passing the map through as
 * given.
 */
package ads.client;

import java.util.Map;

public final class ScopedHandler implements MessageHandler2 {
    public final WebViewWrapper source;
    public final MessageHandler2<? super BridgeTarget> listener;

    public ScopedHandler(WebViewWrapper source, MessageHandler2 listener) {
        this.source = source;
        this.listener = listener;
    }

    public static MessageHandler2 getListener(ScopedHandler handler) {
        return handler.listener;
    }

    @Override
    public final void handle(Object obj, Map map) {
        this.listener.handle(this.source, map);
    }
}
