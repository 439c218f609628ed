/*
 * Turns the request's extras bundle into string signals, then into a callback that writes them
 * into another bundle. getStateStore runs read() on the given executor, and the callback it yields
 * copies each signal into whatever bundle it is later called with.
 */
package ads.client;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The extras the caller put in the ad request, each as a signal.
 */
public final class ExtrasSignalSource implements StateSource<Callback3<Bundle>> {
    public final Executor executor;
    public final Bundle extras;

    public ExtrasSignalSource(Executor executor, Bundle extras) {
        this.executor = executor;
        this.extras = extras;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        // Transforming an already-completed future moves the reading onto the executor instead of
        // the calling thread.
        return Futures.transform(Futures.immediateSuccessful(this), source -> putAll(read()), executor);
    }

    public static Callback3<Bundle> putAll(Map<String, String> signals) {
        return bundle -> {
            for (Map.Entry<String, String> signal : signals.entrySet()) {
                // putString overwrites, so a key already in the target bundle takes the signal's
                // value.
                bundle.putString(signal.getKey(), signal.getValue());
            }
        };
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        for (String key : extras.keySet()) {
            // Keys get the "extra_" prefix and values pass through String.valueOf: an extra "kw"
            // holding 5 becomes "extra_kw" = "5", and a null value becomes "null".
            signals.put("extra_" + key, String.valueOf(extras.get(key)));
        }
        return signals;
    }
}
