/*
 * Lifecycle listener that runs the stored callback each time onCreate is delivered, with any
 * context including null; resume and pause notifications do nothing.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

public final class ActivityLifecycleListener implements LifecycleCallbacks {
    public final Callback callback;

    public ActivityLifecycleListener(SignalCollector signalCollector, Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResume(@Nullable Context context) {
    }

    @Override
    public final void onPause(@Nullable Context context) {
    }

    @Override
    public final void onCreate(@Nullable Context context) {
        this.callback.run();
    }
}
