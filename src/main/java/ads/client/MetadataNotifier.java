/*
 * Fans metadata bundles and app events out to a listener set, testing each listener's type so that
 * a listener receives only the callbacks it implements; named events are routed through the app
 * event path.
 */
package ads.client;

import android.os.Bundle;

import app.ads.sdk.internal.common.events.MetadataListener;
import java.util.Set;

import androidx.annotation.Nullable;

/**
 * Tells the ad's metadata listeners, each on its executor. A native ad session hands its ad's
 * metadata (a named bundle) and its app events (a name and its data) here; each goes to the
 * listeners that take that kind of event.
 */
public final class MetadataNotifier extends ListenerSetBase<MetadataListener>
        implements BundleEventListener, NamedEventListener, AppEventSink {
    public MetadataNotifier(Set<ValueExecutor<MetadataListener>> listeners) {
        super(listeners);
    }

    @Override
    public final void onBundleEvent(String name, Bundle extras) {
        // Listeners that are not BundleEventListeners are skipped without error, so one set can
        // mix listener kinds.
        forEachListener(listener -> {
            if (listener instanceof BundleEventListener) {
                ((BundleEventListener) listener).onBundleEvent(name, extras);
            }
        });
    }

    @Override
    public final void onNamedEvent(String name, @Nullable String info) {
        // info may be null and is passed on unchanged as the app event's data.
        onAppEvent(name, info);
    }

    @Override
    public final void onAppEvent(String name, String data) {
        forEachListener(listener -> {
            if (listener instanceof AppEventSink) {
                ((AppEventSink) listener).onAppEvent(name, data);
            }
        });
    }
}
