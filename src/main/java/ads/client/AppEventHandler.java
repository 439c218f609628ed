/*
 * Passes app-event messages to a named-event listener, using the "name" parameter and the optional
 * "info" parameter; the context object is ignored.
 */
package ads.client;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Handles app events in GMSG messages.
 */
@Keep
public final class AppEventHandler implements MessageHandler2<Object> {
    public final NamedEventListener listener;

    public AppEventHandler(NamedEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void handle(Object ignored, Map<String, String> params) {
        @Nullable String name = params.get("name");

        // A message without a name has nothing to dispatch, so it is dropped after a warning.
        if (name == null) {
            AdsLog.warn("App event with no name parameter.");
            return;
        }

        listener.onNamedEvent(name, params.get("info"));
    }
}
