/*
 * onAppEvent is synchronized, so two dispatch loops never overlap; how and where each sink runs is
 * left to forEachListener in ListenerSetBase.
 */
package ads.client;

import java.util.Set;

/** Sends each app event (name and data) to every registered AppEventSink. */
public final class AdCallbackSet extends ListenerSetBase<AppEventSink> implements AppEventSink {

    public AdCallbackSet(Set<ValueExecutor<AppEventSink>> listeners) {
        super(listeners);
    }

    @Override
    public final synchronized void onAppEvent(String name, String data) {
        forEachListener(sink -> sink.onAppEvent(name, data));
    }
}
