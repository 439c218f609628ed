/*
 * Turns the remote config into a callback that adds it to a Bundle as string signals.
 * getStateStore wraps this source in an already-successful future and transforms it on the
 * executor. The map is therefore read, and the callback built, on that executor. A null config
 * yields a callback that adds nothing.
 */
package ads.client;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The root's remote config that the request runs with.
 */
public final class ConfigSignalSource implements StateSource<Callback3<Bundle>> {
    public final Executor executor;
    public final Object remoteConfig;

    public ConfigSignalSource(Executor executor, Object remoteConfig) {
        this.executor = executor;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        // The transform makes read() run on the executor rather than on the caller's thread.
        return Futures.transform(Futures.immediateSuccessful(this), source -> putAll(read()), executor);
    }

    /**
     * The callback holds this map; each entry replaces any value the bundle already has under the
     * same key.
     */
    public static Callback3<Bundle> putAll(Map<String, String> signals) {
        return bundle -> {
            for (Map.Entry<String, String> signal : signals.entrySet()) {
                bundle.putString(signal.getKey(), signal.getValue());
            }
        };
    }

    /**
     * Builds a new map on each call. Example: a config whose toString is "x" gives {config=x}, and
     * null gives an empty map.
     */
    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        if (remoteConfig != null) {
            signals.put("config", String.valueOf(remoteConfig));
        }
        return signals;
    }
}
