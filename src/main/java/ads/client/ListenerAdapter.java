/*
 * Wraps the listener and reports no features; the set returned is the shared immutable empty set,
 * so callers cannot add to it.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The app's AdListener as the native request component holds it: the listener, and the request
 * features it asks for. An AdListener hears clicks, closes and rewards only, so it asks for none.
 */
public final class ListenerAdapter {
    public final AdListener listener;

    public ListenerAdapter(AdListener listener) {
        this.listener = listener;
    }

    public final Set<String> getFeatures() {
        return Collections.emptySet();
    }
}
