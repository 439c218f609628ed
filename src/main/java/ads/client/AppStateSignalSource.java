/*
 * Reports whether the app's sound is muted and its volume, both read from
 * ServiceLocator.getTimer(), as string entries for a Bundle. getStateStore runs read on the
 * executor and wraps the result with putAll. putAll returns a callback that copies each entry into
 * the Bundle it is later given.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;
import android.content.Context;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The app's state the ad plays in: whether its sound is muted.
 */
public final class AppStateSignalSource implements StateSource<Callback3<Bundle>> {
    public final Executor executor;
    public final Context applicationContext;

    public AppStateSignalSource(Executor executor, Context applicationContext) {
        this.executor = executor;
        this.applicationContext = applicationContext;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        // The transform runs on the given executor, so the timer is read there, not on the
        // caller's thread.
        return Futures.transform(Futures.immediateSuccessful(this), source -> putAll(read()), executor);
    }

    public static Callback3<Bundle> putAll(Map<String, String> signals) {
        return bundle -> {
            for (Map.Entry<String, String> signal : signals.entrySet()) {
                bundle.putString(signal.getKey(), signal.getValue());
            }
        };
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        // Both values are stored as strings, e.g. "true" for muted and the string form of the
        // volume for the level.
        signals.put("app_muted", String.valueOf(ServiceLocator.getTimer().isMuted()));
        signals.put("app_volume", String.valueOf(ServiceLocator.getTimer().getVolume()));
        return signals;
    }
}
