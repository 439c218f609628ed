/*
 * Adapts key/value event pairs from the app-event listener stub into onEvent calls on the wrapped
 * AdEventListener, passing both strings through unchanged.
 */
package ads.client;

import app.nativead.callback.AdEventListener;

@RuntimeMarker
public final class ForwardingLogger extends AppEventListenerStub {
    public final AdEventListener logger;

    public ForwardingLogger(AdEventListener logger) {
        this.logger = logger;
    }

    @Override
    public final void onEventPair(String key, String value) {
        this.logger.onEvent(key, value);
    }
}
