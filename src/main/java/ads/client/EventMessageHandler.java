/*
 * Adapts MessageHandler2 to an onEvent callback.
 */
package ads.client;

import java.util.Map;

/**
 * A gmsg message handler that takes the message as an event (WeakClickListener): registered where
 * a MessageHandler2 goes, it hears each message in onEvent.
 */
public interface EventMessageHandler<ContextT> extends MessageHandler2<ContextT> {
    void onEvent(ContextT context, Map<String, String> params);

    @Override
    default void handle(ContextT context, Map<String, String> params) {
        // The default handle forwards the context and params unchanged, so implementers write only
        // onEvent.
        onEvent(context, params);
    }
}
