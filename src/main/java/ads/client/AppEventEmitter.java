/*
 * Listener set for app events that also carries the context and the ad response; the listeners
 * themselves are passed to ListenerSetBase.
 */
package ads.client;

import android.content.Context;

import java.util.Set;

/**
 * The ad's app event listeners, each with the executor it is called on, with the context and the
 * ad response the events come from.
 */
public final class AppEventEmitter extends ListenerSetBase<AppEventListener> {
    public final Context context;
    public final AdResponse adResponse;

    public AppEventEmitter(Context context, Set<ValueExecutor<AppEventListener>> listeners, AdResponse adResponse) {
        super(listeners);
        this.context = context;
        this.adResponse = adResponse;
    }
}
