/*
 * A ConfigModule whose broadcaster is always built over an empty set, discarding the listeners it
 * is given.
 */
package ads.client;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class EmptyBroadcastAdapter extends ConfigModule {
    public EmptyBroadcastAdapter(PrecacheProgressReporter reporter, View view, AdWebView3 adWebView, VideoControllerSource videoControllerSource, AdSizeInfo responseInfo) {
        // The reporter and web view arguments are not kept, and null fills the base class's second
        // slot.
        super(view, null, videoControllerSource, responseInfo);
    }

    @Override // ads.client.ConfigModule
    public final AdLoadedBroadcaster createBroadcaster(Set<ValueExecutor<AdLoadListener>> listeners) {
        return new AdLoadedBroadcaster(Collections.emptySet());
    }
}
