/*
 * Keeps a context, a registry and a set of session listeners guarded by this object's monitor. The
 * registry builds extras with the tracker passed in, and error callbacks make the registry notify
 * the listeners.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;

import javax.annotation.concurrent.GuardedBy;

public final class AdSessionTracker implements ListenerSetHolder, ErrorCallback2 {
    public final Context context;

    @GuardedBy("this")
    public final HashSet<SessionListener> listeners = new HashSet<>();
    public final AdIcon registry;

    public AdSessionTracker(Context context, final AdIcon registry) {
        this.context = context;
        this.registry = registry;
    }

    @Override // ads.client.ListenerSetHolder
    public final synchronized void replaceListeners(HashSet<SessionListener> hashSet) {
        this.listeners.clear();
        this.listeners.addAll(hashSet);
    }

    public final Bundle createExtras() {
        return this.registry.buildExtras(this.context, this);
    }

    @Override // ads.client.ErrorCallback2
    public final synchronized void onError(int i) {
        // Every code except 3 hands the current listeners to the registry while the lock is held.
        if (i != 3) {
            this.registry.notifyListeners(this.listeners);
        }
    }
}
